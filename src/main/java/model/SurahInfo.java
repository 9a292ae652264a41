/*
 * Immutable value for one Surah row, filled from columns 0 to 4 by AyahRepository; ayatCount is
 * the surah's number of ayat.
 */
package model;

/**
 * One row of table Surah.
 */
public final class SurahInfo {
    public final int number;
    public final String name;
    public final String meaning;
    // "Meccan" or "Medinan"
    public final String revelationPlace;
    public final int ayatCount;

    public SurahInfo(int number, String name, String meaning, String revelationPlace, int ayatCount) {
        this.number = number;
        this.name = name;
        this.meaning = meaning;
        this.revelationPlace = revelationPlace;
        this.ayatCount = ayatCount;
    }
}
