/*
 * Pairs a key event callback with an int mode as a KeyHandler; the class declares no methods of
 * its own.
 */
package app.listener;

import android.view.KeyEvent;

import keys.KeyHandler;

public final class KeyCallbackWrapper implements KeyHandler {

    public final KeyEvent.Callback callback;
    public final int mode;

    public KeyCallbackWrapper(KeyEvent.Callback callback, int i) {
        mode = i;
        this.callback = callback;
    }
}
