package bottomnav;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Marker type for bottom navigation menus. It adds nothing to OnItemReselectedListener.
 */
public interface BottomNavMenuStyle extends NavigationBarView.OnItemReselectedListener {
}
