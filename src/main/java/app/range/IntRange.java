/*
 * Inclusive integer range with step 1, built on IntProgression, where first greater than last
 * means empty. Equality and hashing treat every empty range as one value: IntRange(5, 2) equals
 * IntRange(1, 0) and both hash to -1. IntRange(1, 3) hashes to 31 * 1 + 3 = 34 and prints as 1..3.
 */
package app.range;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (isEmpty() && ((IntRange)other).isEmpty())
                return true;
            IntRange i = (IntRange) other;
            return first == i.first && last == i.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty())
            return -1;
        return 31 * (first) + (last);
    }

    static {
        new IntRange(1, 0);
    }

    @Override
    public final boolean isEmpty() { return first > last; }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
