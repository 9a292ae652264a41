/*
 * Exposes a Material Chip to accessibility services as two virtual views: id 0 for the chip body
 * and id 1 for its close icon. A touch point maps to 1 when it falls inside the close icon's touch
 * bounds and to 0 otherwise, and a click on either id is forwarded to performClick or
 * performCloseIconClick. Node population gives id 1 a description, bounds, a click action and the
 * chip's enabled state. closeIconBounds serves both hit testing and node bounds, so the two stay
 * in agreement.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.mireno.holyquran.R;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * The chip used for bounds and actions is passed separately from the host view handed to the
     * superclass.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    // The close icon's touch area; empty when the chip has no close icon.
    public static Rect closeIconBounds(Chip chip) {
        RectF bounds = new RectF();
        if (chip.getCloseIcon() != null) {
            ((ChipDrawable) chip.getChipDrawable()).getCloseIconTouchBounds(bounds);
        }
        // Float bounds are truncated, so a left edge of 10.7 becomes 10.
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final int getVirtualViewAt(float x, float y) {
        // Coordinates are truncated before the test, so x 99.9 is checked as 99.
        return closeIconBounds(this.chip).contains((int) x, (int) y) ? 1 : 0;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // Only clicks are handled; any other action returns false.
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return false;
        }
        // Ids other than 0 and 1 give false.
        return virtualViewId == 0 ? this.chip.performClick() : virtualViewId == 1 && this.chip.performCloseIconClick();
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        // Id 0 is always listed; id 1 only when the chip has a close icon and shows it (its click
        // listener is the chip's own, out of reach here).
        arrayList.add(0);
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            if (chip.isCloseIconVisible()) {
                arrayList.add(1);
            }
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        CharSequence charSequence;
        AccessibilityNodeInfo accessibilityNodeInfo = node.unwrap();
        if (virtualViewId == 1) {
            // A description set on the chip takes precedence over the generated one.
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                Chip chip = this.chip;
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                // With no text, an empty string is formatted in, and trim removes the whitespace
                // left around the result.
                if (TextUtils.isEmpty(text)) {
                    charSequence = "";
                } else {
                    charSequence = text;
                }
                accessibilityNodeInfo.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, charSequence).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(closeIconBounds(this.chip));
            node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(this.chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and empty bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(new Rect());
    }
}
