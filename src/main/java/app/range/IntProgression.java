/*
 * Stores a progression's bounds, with the end rounded to the last value the step actually reaches.
 */
package app.range;

/**
 * The values from first to last in steps of step; last is the last value reached from the start.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.step = step;
        // Past the end no value is reached, so the bound stays; else the end less its remainder.
        boolean empty = step > 0 ? start >= endInclusive : start <= endInclusive;
        // From 1 to 9 by 3, floorMod(8, 3) is 2, so last is 7. From 10 to 2 by -3, floorMod(-8,
        // -3) is -2, so last is 4.
        this.last = empty ? endInclusive
                : endInclusive - (int) Math.floorMod((long) endInclusive - start, (long) step);
    }

    public boolean isEmpty() {
        // Start equal to end is one value, not empty.
        return step > 0 ? first > last : first < last;
    }
}
