/*
 * Keeps a bottom navigation bar in step with a ViewPager by checking the menu item whose index
 * matches the page just selected.
 */
package app.listener;

import com.google.android.gms.internal.ads.m40;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewpager.widget.ViewPager;

public final class BottomNavPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Its d field must hold the BottomNavigationView, or the cast in onPageSelected fails; page
     * positions are used directly as menu item indices.
     */
    public final m40 holder;

    public BottomNavPageListener(m40 holder) {
        this.holder = holder;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    // keeps the bottom navigation in step with the selected page
    @Override
    public final void onPageSelected(int position) {
        ((BottomNavigationView) this.holder.d).getMenu().getItem(position).setChecked(true);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
