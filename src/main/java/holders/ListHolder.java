/*
 * Holds five splash views, all typed only as View, so a caller needing a specific widget method
 * must cast.
 */
package holders;

import android.view.View;

/** The splash screen's views (activity_splash). */
public final class ListHolder {
    public final View rootLayout;
    public final View imageView;
    public final View layout;
    public final View progressBar;
    public final View titleView;

    public ListHolder(View rootLayout, View imageView, View layout, View progressBar, View titleView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.layout = layout;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
}
