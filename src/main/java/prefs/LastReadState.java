/*
 * Keeps only the context through which the position is read; it stores no position of its own.
 */
package prefs;

import android.content.Context;

/** Where the last read position (SURAH_NO, AYAT_NO in "APPLICATION") is read from. */
public final class LastReadState {
    public final Context context;

    public LastReadState(Context context) {
        this.context = context;
    }
}
