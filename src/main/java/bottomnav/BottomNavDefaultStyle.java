/*
 * A NavigationBarItemView that supplies the Material bottom-navigation item layout and default
 * margin resources, so each item is inflated and spaced from those.
 */
package bottomnav;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;
import com.mireno.holyquran.R;

public final class BottomNavDefaultStyle extends NavigationBarItemView {
    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    public BottomNavDefaultStyle(Context context) {
        super(context);
    }
}
