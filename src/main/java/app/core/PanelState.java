/*
 * Mutable record for one panel: only panelId is fixed at construction, and every other field keeps
 * its Java default until the panel's owner fills it in.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelState {
    public int gravity;
    public int iconRes;
    public Bundle frozenState;
    public boolean isHandled;
    public boolean isPrepared;
    public boolean isOpen;
    public int logoRes;
    public MenuBuilder menu;
    public DecorLayout decorView;
    public ContextThemeWrapper context;
    public View shownView;
    public ListMenuPresenter menuPresenter;
    public View createdView;
    public boolean pending;
    public boolean refreshMenuContent;
    /**
     * Identifies the panel; DecorLayout asks its host for panel 0.
     */
    public final int panelId;

    public PanelState(final int panelId) {
        this.panelId = panelId;
        this.pending = false;
    }

}
