/*
 * Immutable row value for the para reader's list, set once through a fourteen-argument
 * constructor. Header rows and ayat rows share the class, and type decides which fields a reader
 * uses.
 */
package model;

/**
 * A row of the para reader: type 1 is a surah header (surahName, surahMeaning, surahDetails),
 * type 0 an ayat carrying the ten columns of its AyatRecord.
 */
public final class AyahItem {
    public final int type;
    public final int id;
    public final int surahNo;
    public final int ayatNo;
    public final String arabic;
    public final String arabicAlt;
    public final String translation2;
    public final String transliteration;
    public final String translation1;
    public final String bookmark;
    public final String translation3;
    public final String surahName;
    public final String surahMeaning;
    public final String surahDetails;

    /**
     * Arguments are positional and ten are Strings, so a swapped pair compiles yet shows the wrong
     * text; the order is type, three ints, the seven ayat texts, then the three header texts.
     */
    public AyahItem(int type, int id, int surahNo, int ayatNo, String arabic, String arabicAlt, String translation2, String transliteration, String translation1, String bookmark, String translation3, String surahName, String surahMeaning, String surahDetails) {
        this.type = type;
        this.id = id;
        this.surahNo = surahNo;
        this.ayatNo = ayatNo;
        this.arabic = arabic;
        this.arabicAlt = arabicAlt;
        this.translation2 = translation2;
        this.transliteration = transliteration;
        this.translation1 = translation1;
        this.bookmark = bookmark;
        this.translation3 = translation3;
        this.surahName = surahName;
        this.surahMeaning = surahMeaning;
        this.surahDetails = surahDetails;
    }
}
