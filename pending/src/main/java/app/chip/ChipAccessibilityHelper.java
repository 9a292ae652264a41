package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.mireno.holyquran.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

import touch.VirtualViewHelper;

/**
 * Exposes the chip as virtual view 0 and, when present, its close icon as virtual view 1.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The first chip is the one described; the second is given to the base helper.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // touch.VirtualViewHelper
    public final void collectVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed; id 1 only when chip.d() holds, the content's closeIconEnabled is
        // set and chip.p is non-null.
        arrayList.add(0);
        Rect rect = Chip.C;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipContent content = chip.m;
            if ((content != null && content.closeIconEnabled) && chip.p != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // touch.VirtualViewHelper
    public final void populateVirtualNode(int virtualViewId, NodeInfoWrapper node) {
        CharSequence charSequence;
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        if (virtualViewId == 1) {
            // An explicit description wins; otherwise the chip text, or "" when empty, fills the
            // format string and trim drops the leftover space.
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                Chip chip = this.chip;
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                if (TextUtils.isEmpty(text)) {
                    charSequence = "";
                } else {
                    charSequence = text;
                }
                accessibilityNodeInfo.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, charSequence).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.b(this.chip));
            node.addAction(NodeAction.CLICK);
            accessibilityNodeInfo.setEnabled(this.chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and Chip.C as bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.C);
    }
}
