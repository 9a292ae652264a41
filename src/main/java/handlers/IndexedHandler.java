package handlers;

import androidx.viewpager.widget.ViewPager;

/** How the main screen's pager draws its pages while they move. */
public interface IndexedHandler extends ViewPager.PageTransformer {
}
