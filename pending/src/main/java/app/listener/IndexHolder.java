package app.listener;

import handlers.IndexedHandler;

public final class IndexHolder implements IndexedHandler {
    /**
     * Set once at construction and never reassigned.
     */
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

}
