/*
 * Smooth scroller that always settles its target item against the top of the list.
 */
package app.quran;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class EmptyAdapter extends LinearSmoothScroller {

    public EmptyAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START.
        return -1;
    }

}
