package bottomnav;

import navigation.MenuStyle;

/**
 * Marker type for bottom navigation menus. It adds nothing to MenuStyle.
 */
public interface BottomNavMenuStyle extends MenuStyle {
}
