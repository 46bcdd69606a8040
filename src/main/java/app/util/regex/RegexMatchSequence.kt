package app.util.regex

import java.util.NoSuchElementException

/**
 * Yields the ranges of [input] between the matches that [nextMatchFinder] reports as
 * (index, length), starting at [startIndex]; a positive [limit] caps the number of ranges.
 */
class RegexMatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatchFinder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1: next item needed, 0: done, 1: next item available
        var nextItem: IntRange? = null
        // Out-of-range starts are clamped, e.g. -3 becomes 0.
        var nextIndex: Int = startIndex.coerceIn(0, input.length)
        var occurrences: Int = 0
        var matchStart: Int = nextIndex

        private fun calculateNext() {
            // nextIndex -1 means the final range was already returned.
            if (nextIndex < 0) {
                nextState = 0 //end
                nextItem = null
            } else {
                // With limit 2 the second range is the whole remainder; nextIndex past the end
                // follows an empty match at the end of input.
                if (limit > 0 && ++occurrences >= limit || nextIndex > input.length) {
                    nextState = 1
                    nextItem = IntRange(matchStart, input.lastIndex)
                    nextIndex = -1
                } else {
                    val found = nextMatchFinder(input, nextIndex)//searching from this index
                    if (found == null) {
                        nextState = 1
                        // No more matches: the rest of the input from matchStart, empty if
                        // matchStart equals the length.
                        nextItem = IntRange(matchStart, input.lastIndex)
                        nextIndex = -1
                    } else {
                        val (index, length) = found
                        nextState = 1
                        // For "a,b" with "," at 1, the first range is 0..0 and the search resumes
                        // at 2.
                        nextItem = matchStart until index
                        matchStart = index + length
                        // An empty match moves the search one position on
                        nextIndex = matchStart + (if (length == 0) 1 else 0)
                    }
                }
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()
            
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
