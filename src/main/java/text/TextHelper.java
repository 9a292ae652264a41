/*
 * Holds the screen only through a weak reference, so the helper never keeps it alive; textDirty
 * starts false.
 */
package text;

import java.lang.ref.WeakReference;

/**
 * Text measured for a screen: textDirty asks for a new measure, listenerRef is the screen told.
 */
public final class TextHelper {
    public boolean textDirty;
    public WeakReference<SurahScreen> listenerRef;

    public TextHelper(SurahScreen screen) {
        this.listenerRef = new WeakReference<>(screen);
    }
}
