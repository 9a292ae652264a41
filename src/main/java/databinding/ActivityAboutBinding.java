/*
 * Holds the About screen's views: the scroll root, seven frame layouts, the version text, a close
 * image and one more image.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/** The About screen's views (activity_about). */
public final class ActivityAboutBinding {
    public final ScrollView root;
    public final FrameLayout call;
    public final FrameLayout email;
    public final FrameLayout facebook;
    public final FrameLayout youtube;
    public final FrameLayout instagram;
    public final FrameLayout twitter;
    public final TextView version;
    public final FrameLayout whatsapp;
    public final ImageView close;
    public final ImageView imageView;

    /**
     * Seven arguments share the FrameLayout type, so swapping two still compiles but binds the
     * wrong view; the order must follow the field list, with whatsapp coming after version.
     */
    public ActivityAboutBinding(ScrollView root, FrameLayout call, FrameLayout email, FrameLayout facebook, FrameLayout youtube, FrameLayout instagram, FrameLayout twitter, TextView version, FrameLayout whatsapp, ImageView close, ImageView imageView) {
        this.root = root;
        this.call = call;
        this.email = email;
        this.facebook = facebook;
        this.youtube = youtube;
        this.instagram = instagram;
        this.twitter = twitter;
        this.version = version;
        this.whatsapp = whatsapp;
        this.close = close;
        this.imageView = imageView;
    }
}
