package quran;

/**
 * The surah that app.settings.ReaderSettings points at; the settings only hold the reference.
 */
public final class Surah {
}
