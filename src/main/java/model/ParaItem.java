/*
 * Example: start 1 and end 7 cover seven ayat, ids 1 through 7.
 */
package model;

/**
 * A para: its number and the ids of its first and last ayat, both inclusive.
 */
public final class ParaItem {
    public final int number;
    public final int start;
    public final int end;

    public ParaItem(int number, int start, int end) {
        this.number = number;
        this.start = start;
        this.end = end;
    }
}
