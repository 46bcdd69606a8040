package app.util.sequence

import java.util.NoSuchElementException

/**
 * Sequence whose first item comes from [seedFunction] and each further item from applying
 * [nextFunction] to the previous one; it ends at the first null.
 */
internal class GeneratorSequence<T: Any>(
    private val seedFunction: () -> T?,
    private val nextFunction: (T) -> T?
) : Sequence<T> {

    /**
     * Every iterator starts over from seedFunction, so the sequence can be iterated more than
     * once.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2: initial, -1: next item needed, 0: done, 1: next item available

        private fun calcNext() {
            // State -1 only follows a returned item, so nextItem is non-null here.
            nextItem = if (nextState == -2) seedFunction() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }
            // Once done, nextFunction is never called again.
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
