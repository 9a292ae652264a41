/*
 * Mutable holder for reader state: enabled flag, mode, transliteration and translation choice,
 * current surah, bookmark and playback flags, and a position.
 */
package app.settings;

import quran.Surah;

public final class ReaderSettings {
   public boolean enabled;
   public int mode;
   public boolean transliteration;
   public int translation;

   public Surah surah;

   public boolean bookmarked;
   public boolean playing;
   public int position;

   /**
    * Everything starts off or zero, translation starts at 1, and surah stays null.
    */
   public ReaderSettings() {
      this.enabled = false;
      this.mode = 0;
      this.transliteration = false;
      this.translation = 1;
      this.bookmarked = false;
      this.playing = false;
      this.position = 0;
   }

   /**
    * Each field is copied, but surah is shared by reference rather than duplicated.
    */
   public ReaderSettings(ReaderSettings settings) {
      this.enabled = settings.enabled;
      this.mode = settings.mode;
      this.transliteration = settings.transliteration;
      this.translation = settings.translation;
      this.surah = settings.surah;
      this.bookmarked = settings.bookmarked;
      this.playing = settings.playing;
      this.position = settings.position;
   }
}
