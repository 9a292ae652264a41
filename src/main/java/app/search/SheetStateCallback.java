/*
 * Bottom-sheet callback that pushes the sheet straight back to expanded each time the behavior
 * reports dragging. For kind 0 each slide event is also logged under "TAG"; other kinds ignore
 * slides.
 */
package app.search;

import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;
    public final int kind;
    public final Object target;

    public SheetStateCallback(Object target, BottomSheetBehavior bottomSheetBehavior, int kind) {
        this.kind = kind;
        this.target = target;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        switch (kind) {
            case 0:
                Log.e("TAG", "Slide");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStateChanged(View view, int state) {
        int currentKind = this.kind;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        switch (currentKind) {
            case 0:
                // State 1 is STATE_DRAGGING and 3 is STATE_EXPANDED, so a swipe snaps back to
                // expanded instead of collapsing or hiding the sheet. Both cases do this whatever
                // the kind.
                if (state == 1) {
                    bottomSheetBehavior.setState(3);
                    return;
                }
                return;
            default:
                if (state == 1) {
                    bottomSheetBehavior.setState(3);
                    return;
                }
                return;
        }
    }
}
