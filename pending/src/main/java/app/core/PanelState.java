package app.core;

import android.os.Bundle;
import android.view.View;

import theme.ThemedContext;

/**
 * Per-panel state tied to a fixed panelId. A new panel starts unprepared, closed and not pending.
 */
public final class PanelState {
    public int gravity;
    public int iconRes;
    public Bundle frozenState;
    public boolean isHandled;
    public boolean isPrepared;
    public boolean isOpen;
    public int logoRes;
    public l.o_2 menu;
    public DecorLayout decorView;
    public ThemedContext context;
    public View shownView;
    public l.k_2 menuPresenter;
    public View createdView;
    public boolean pending;
    public boolean refreshMenuContent;
    public final int panelId;

    public PanelState(final int panelId) {
        this.panelId = panelId;
        this.pending = false;
    }

}
