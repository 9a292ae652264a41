/*
 * One ayat row as AyatRepository's query reads it by position. Every column is final, so a record
 * is a snapshot: after toggleBookmark changes the row, only a new query shows the new flag.
 */
package model;

/**
 * One row of table Quran, its ten columns in order (see tools/quran_db.py).
 */
public final class AyatRecord {
    public final int id;
    public final int surahNumber;
    public final int ayatNumber;
    public final String arabicText;
    public final String pronunciation;
    public final String translation2;
    public final String transliteration;
    public final String translation1;
    /**
     * toggleBookmark treats "T" as bookmarked and anything else, null included, as not.
     */
    public final String bookmark;
    public final String translation3;
    // Set on the row the reader scrolled to.
    public boolean highlighted;

    public AyatRecord(int id, int surahNumber, int ayatNumber, String arabicText, String pronunciation, String translation2, String transliteration, String translation1, String bookmark, String translation3) {
        this.id = id;
        this.surahNumber = surahNumber;
        this.ayatNumber = ayatNumber;
        this.arabicText = arabicText;
        this.pronunciation = pronunciation;
        this.translation2 = translation2;
        this.transliteration = transliteration;
        this.translation1 = translation1;
        this.bookmark = bookmark;
        this.translation3 = translation3;
    }
}
