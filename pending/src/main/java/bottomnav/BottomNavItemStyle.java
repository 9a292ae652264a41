package bottomnav;

import navigation.ItemStyle;

/**
 * Marker type for bottom navigation items. It adds nothing to ItemStyle.
 */
public interface BottomNavItemStyle extends ItemStyle {
}
