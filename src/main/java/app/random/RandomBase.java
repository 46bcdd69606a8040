package app.random;

import java.io.Serializable;

import platform.Platforms;

/**
 * The abstract superclass of random number generator implementations.
 */
public abstract class RandomBase {
    /**
     * Returns an int value uniformly distributed in the specified range `[from, until)`,
     * using this random as the source of randomness.
     *
     * @throws IllegalArgumentException if `from` >= `until`.
     *
     */
    public int nextInt(int from, int until) {
        if (!(until > from)) {
            String message = "Random range is empty: ["+from+", "+until+").";
            throw new IllegalArgumentException(message.toString());
        } else {
            int n = until - from;
            // A negative n other than MIN_VALUE means the span exceeds the int range. For example,
            // from = -2 and until = Integer.MAX_VALUE wrap to negative, so the code draws whole
            // ints and rejects those outside the range.
            if (n <= 0 && n != Integer.MIN_VALUE) {
                int value;

                do {
                    value = this.nextInt();
                } while(from > value || value >= until);

                return value;
            } else {
                int value;
                // For a power of two, exactly log2(n) bits are taken. For example, n = 8 uses
                // nextBits(3). A wrapped MIN_VALUE also lands here and takes 31 bits.
                if ((-n & n) == n) {
                    value = this.nextBits(31 - Integer.numberOfLeadingZeros(n));
                } else {
                    int bits;
                    do {
                        // Draws a non-negative 31-bit value. The loop rejects draws in the last
                        // partial block of n, which the sum detects by overflowing, so every
                        // remainder is equally likely.
                        bits = this.nextInt() >>> 1;
                        value = bits % n;
                    } while(bits - value + (n - 1) < 0);
                }

                return from + value;
            }
        }
    }

    /**
     * Gets the next random `Int` from the random number generator.
     */
    public abstract int nextInt();

    /**
     * nextInt(from, until) passes 0 to 31 here, with 0 for a one-value range.
     */
    public abstract int nextBits(int bitCount);

    public static final RandomBase defaultImpl = Platforms.implementations.defaultPlatformRandom();

    /**
     * Delegates every call to the default implementation.
     */
    public static final class RandomDefault extends RandomBase implements Serializable {

        @Override
        public int nextInt() {
            return defaultImpl.nextInt();
        }

        @Override
        public int nextBits(int bitCount) {
            return defaultImpl.nextBits(bitCount);
        }

        @Override
        public int nextInt(int from, int until) {
            return defaultImpl.nextInt(from, until);
        }
    }

    public static final RandomDefault Default = new RandomDefault();
}
