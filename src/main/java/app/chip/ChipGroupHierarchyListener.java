/*
 * Keeps a ChipGroup's checked chip in step with chips added to or removed from it, then passes
 * every event on to previousListener when one is set. On addition, a chip with no id (-1) gets a
 * generated one so the group can refer to it, an already checked chip is checked in the group, and
 * a listener is installed that checks the group whenever the chip becomes checked. On removal that
 * listener is cleared, so a detached chip no longer changes the group.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Chained listener; it also receives events from other parents and non-chip children.
     */
    public ViewGroup.OnHierarchyChangeListener previousListener;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup && (view2 instanceof Chip)) {
            if (view2.getId() == -1) {
                view2.setId(View.generateViewId());
            }
            Chip chip = (Chip) view2;
            if (chip.isChecked()) {
                ((ChipGroup) view).check(chip.getId());
            }
            // A chip checked later is checked in the group too.
            chip.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    // Unchecking is ignored; only a change to checked reaches the group.
                    chipGroup.check(button.getId());
                }
            });
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        if (view == this.chipGroup && (view2 instanceof Chip)) {
            ((Chip) view2).setOnCheckedChangeListener(null);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
