/*
 * One class for both kinds of search result, built once with a mask that blanks the fields a row
 * kind does not use. type and id are always kept as passed; every other field holds either its
 * argument or its default.
 */
package model;

/**
 * A search result: type 0 a surah row (id = surah number, name, arabicName, verseCount, detail),
 * type 1 an ayat row (id, ayatNo, surahNo, the ayat's texts and displayTranslation).
 */
public final class SurahRecord {
    public final int type;
    public final int id;
    public final String name;
    public final String arabicName;
    public final int verseCount;
    public final String detail;
    public final int ayatNo;
    public final int surahNo;
    public final String arabic;
    public final String arabicAlt;
    public final String variant;
    public final String transliteration;
    public final String translation;
    public final String bookmark;
    public final String extra;
    public final String displayTranslation;

    // mask: bit i set means value i (from 0) takes its default, "" for a text and 0 for a number.
    public SurahRecord(int type, int id, String name, String arabicName, int verseCount, String detail, int ayatNo, int surahNo, String arabic, String arabicAlt, String variant, String transliteration, String translation, String bookmark, String extra, String displayTranslation, int mask) {
        this.type = type;
        this.id = id;
        // Only bits 2 to 15 are read, so bits 0 and 1 (type and id) and any higher bits have no
        // effect, and a clear bit keeps the argument as passed, null included. Example: mask 60
        // sets bits 2 to 5, so name, arabicName and detail become "" and verseCount becomes 0, as
        // for an ayat row.
        this.name = (mask & 1 << 2) != 0 ? "" : name;
        this.arabicName = (mask & 1 << 3) != 0 ? "" : arabicName;
        this.verseCount = (mask & 1 << 4) != 0 ? 0 : verseCount;
        this.detail = (mask & 1 << 5) != 0 ? "" : detail;
        this.ayatNo = (mask & 1 << 6) != 0 ? 0 : ayatNo;
        this.surahNo = (mask & 1 << 7) != 0 ? 0 : surahNo;
        this.arabic = (mask & 1 << 8) != 0 ? "" : arabic;
        this.arabicAlt = (mask & 1 << 9) != 0 ? "" : arabicAlt;
        this.variant = (mask & 1 << 10) != 0 ? "" : variant;
        this.transliteration = (mask & 1 << 11) != 0 ? "" : transliteration;
        this.translation = (mask & 1 << 12) != 0 ? "" : translation;
        this.bookmark = (mask & 1 << 13) != 0 ? "" : bookmark;
        this.extra = (mask & 1 << 14) != 0 ? "" : extra;
        this.displayTranslation = (mask & 1 << 15) != 0 ? "" : displayTranslation;
    }
}
