package bottomnav;

import com.mireno.holyquran.R;

import navigation.NavigationMenuBase;

/**
 * Supplies the bottom navigation item layout and its default margin to the shared menu base.
 */
public final class BottomNavDefaultStyle extends NavigationMenuBase {
    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    protected BottomNavDefaultStyle() {
        super(null);
    }
}
