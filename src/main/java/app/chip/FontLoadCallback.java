/*
 * Handles the result of asynchronous font loading for one of two targets chosen by type: 0 means
 * target is a Chip, any other value means a TextHelper. For a chip, a retrieved font re-sets the
 * text and requests layout and redraw, while a failure is ignored. For a TextHelper, a failure or
 * an asynchronously retrieved font marks its text dirty and asks the SurahScreen from listenerRef,
 * if there is one, to refresh; a synchronous delivery changes nothing.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import com.google.android.material.resources.TextAppearanceFontCallback;

import text.SurahScreen;
import text.TextHelper;

public final class FontLoadCallback extends TextAppearanceFontCallback {
    /**
     * Cast to Chip or TextHelper according to type; a mismatched pair throws ClassCastException in
     * the callbacks.
     */
    public final Object target;

    public final int type;

    public FontLoadCallback(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override // TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int reason) {
        switch (this.type) {
            case 0:
                return;
            default:
                TextHelper textHelper = (TextHelper) this.target;
                textHelper.textDirty = true;
                // When get returns null, only the dirty flag changes.
                SurahScreen surahScreen = (SurahScreen) textHelper.listenerRef.get();
                if (surahScreen != null) {
                    surahScreen.refresh();
                    return;
                }
                return;
        }
    }

    @Override // TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean sync) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                Chip chip = (Chip) obj;
                // Setting the text again and relaying out lets the loaded typeface take effect
                // (a chip's own drawable never draws the text: the chip does).
                chip.setText(chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!sync) {
                    TextHelper textHelper = (TextHelper) obj;
                    textHelper.textDirty = true;
                    SurahScreen surahScreen = (SurahScreen) textHelper.listenerRef.get();
                    if (surahScreen != null) {
                        surahScreen.refresh();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
