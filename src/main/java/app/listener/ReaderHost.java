package app.listener;

/** A page that hosts the surah list; the list's clicks act on it. */
public interface ReaderHost {
}
