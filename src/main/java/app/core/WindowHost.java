/*
 * Gives window code a context and three operations that a subclass must supply: dispatching keys,
 * finding a panel by id, and closing a panel.
 */
package app.core;

import android.content.Context;
import android.view.KeyEvent;

/**
 * The window owner behind DecorLayout and ServiceBridge: its context, key handling and panels.
 */
public abstract class WindowHost {
    public final Context context;

    public WindowHost(Context context) {
        this.context = context;
    }

    public abstract boolean dispatchKey(KeyEvent keyEvent);

    public abstract PanelState getPanel(int panelId);

    public abstract void closePanel(PanelState panel, boolean animate);
}
