package bottomnav;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Marker type for bottom navigation items. It adds nothing to OnItemSelectedListener.
 */
public interface BottomNavItemStyle extends NavigationBarView.OnItemSelectedListener {
}
