package app.listener;

import com.google.android.gms.internal.ads.m40;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import h1.f_2;

/**
 * Only position changes act; state and scroll callbacks are empty. position must be a valid menu
 * index, or getItem throws.
 */
public final class BottomNavPageListener implements f_2 {
    public final m40 holder;

    public BottomNavPageListener(m40 holder) {
        this.holder = holder;
    }

    @Override
    public final void a(int state) {
    }

    // keeps the bottom navigation in step with the selected page
    @Override
    public final void b(int position) {
        ((BottomNavigationView) this.holder.d).getMenu().getItem(position).setChecked(true);
    }

    @Override
    public final void c(float offset, int offsetPixels) {
    }
}
