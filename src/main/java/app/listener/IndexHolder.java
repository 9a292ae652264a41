package app.listener;

import android.view.View;

import handlers.IndexedHandler;

public final class IndexHolder implements IndexedHandler {
    /**
     * Set once at construction and never reassigned.
     */
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    // A page fades as it moves away from the middle.
    @Override
    public final void transformPage(View page, float position) {
        page.setAlpha(1.0f - Math.min(1.0f, Math.abs(position)));
    }
}
