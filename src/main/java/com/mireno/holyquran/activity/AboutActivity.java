/*
 * Shows the about screen, localized from the saved language and themed from the saved dark-mode
 * flag and primary colour index. It inflates the about layout and checks that each required child
 * view exists before building the binding. The close icon and every contact button get an
 * AboutClickListener built from this activity and an integer code, so what a tap does is decided
 * by that code. If any view is missing, setup stops with a NullPointerException naming that view's
 * resource.
 */
package com.mireno.holyquran.activity;

import databinding.ActivityAboutBinding;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.listener.AboutClickListener;

import com.mireno.holyquran.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import util.Utils;

import androidx.viewbinding.ViewBindings;


public final class AboutActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate only after every lookup succeeds, so it stays null if setup throws.
     */
    public ActivityAboutBinding binding;
    
    /**
     * Runs before onCreate, so every resource this activity loads uses the stored locale; with no
     * LANGUAGE entry it falls back to "bn". The language comes from the default shared
     * preferences, while the theme below reads the separate "APPLICATION" file.
     */
    @Override
    public final void attachBaseContext(Context context) {
        // Apply the saved app language to the base context
        String language_ = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "bn");
        super.attachBaseContext(Utils.createLocaleContext(context, new Locale(language_)));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before the layout is inflated below, or the inflated views would
        // resolve their attributes from the old theme. DARK_THEME picks the dark or light set and
        // PRIMARY_COLOR picks the variant. For example, true with 1 gives ThemeDarkBlue. Any index
        // other than 0, 1 or 2 matches no case, so setTheme is never called and the activity keeps
        // its declared theme.
        if(getSharedPreferences("APPLICATION", 0).getBoolean("DARK_THEME", false)) {
            switch(getSharedPreferences("APPLICATION", 0).getInt("PRIMARY_COLOR", 0)) {
                case 0 : setTheme(R.style.ThemeDarkPurple); break;
                case 1: setTheme(R.style.ThemeDarkBlue); break;
                case 2 : setTheme(R.style.ThemeDarkOrange); break;
            }
        } else {
            switch(getSharedPreferences("APPLICATION", 0).getInt("PRIMARY_COLOR", 0)) {
                case 0 : setTheme(R.style.ThemeLightPurple); break;
                case 1: setTheme(R.style.ThemeLightBlue); break;
                case 2 : setTheme(R.style.ThemeLightOrange); break;
            }
        }
        
        View root;
        ImageView close;
        TextView version;
        FrameLayout facebook,youtube,twitter,instagram,call,email,whatsapp;
        // Inflated with no parent and not attached. The root is later cast to ScrollView for the
        // binding, so a layout with a different root type would throw ClassCastException there.
        root = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Look up each required view; a missing one is reported by its resource name
        int id = R.id.about_call;
        FrameLayout call_ = (FrameLayout) ViewBindings.findChildViewById(root, R.id.about_call);
        if(call_ != null) {
            id = R.id.about_email;
            FrameLayout email_ = (FrameLayout) ViewBindings.findChildViewById(root, R.id.about_email);
            if(email_ != null) {
                id = R.id.about_facebook;
                FrameLayout facebook_ = (FrameLayout) ViewBindings.findChildViewById(root, R.id.about_facebook);
                if(facebook_ != null) {
                    id = R.id.about_github;
                    // The view found under about_github is held in youtube_ and is later read back
                    // as binding.youtube.
                    FrameLayout youtube_ = (FrameLayout) ViewBindings.findChildViewById(root, R.id.about_github);
                    if(youtube_ != null) {
                        id = R.id.about_instagram;
                        FrameLayout instagram_ = (FrameLayout) ViewBindings.findChildViewById(root, R.id.about_instagram);
                        if (instagram_ != null) {
                            id = R.id.about_twitter;
                            FrameLayout twitter_ = (FrameLayout) ViewBindings.findChildViewById(root, R.id.about_twitter);
                            if (twitter_ != null) {
                                id = R.id.about_version;
                                TextView version_ = (TextView) ViewBindings.findChildViewById(root, R.id.about_version);
                                if (version_ != null) {
                                    id = R.id.about_whatsapp;
                                    FrameLayout whatsapp_ = (FrameLayout) ViewBindings.findChildViewById(root, R.id.about_whatsapp);
                                    if (whatsapp_ != null) {
                                        id = R.id.close_about;
                                        ImageView closeAbout = (ImageView) ViewBindings.findChildViewById(root, R.id.close_about);
                                        if (closeAbout != null) {
                                            id = R.id.imageView;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
                                            if (imageView != null) {
                                                // setContentView attaches the root that was already
                                                // inflated and checked, rather than inflating the
                                                // layout a second time.
                                                binding = new ActivityAboutBinding((ScrollView)root,call_,email_,facebook_,youtube_,instagram_,twitter_,version_,whatsapp_,closeAbout,imageView);
                                                setContentView(root);
                                                close = (ImageView) binding.close;
                                                version = (TextView) binding.version;
                                                call = (FrameLayout) binding.call;
                                                instagram = (FrameLayout) binding.instagram;
                                                twitter = (FrameLayout) binding.twitter;
                                                email = (FrameLayout) binding.email;
                                                facebook = (FrameLayout) binding.facebook;
                                                whatsapp = (FrameLayout) binding.whatsapp;
                                                youtube = (FrameLayout) binding.youtube;
                                                // One listener class serves all eight views, and
                                                // each instance differs only in the code it carries.
                                                close.setOnClickListener(new AboutClickListener(this,DEFAULT_VALUE));
                                                
                                                version.setText("V - 5.0");
                                                call.setOnClickListener(new AboutClickListener(this,CALL));
                                               // Instagram, twitter, email, facebook, whatsapp and
                                               // youtube pass the bare codes 2, 3, 5, 1, 7 and 4.
                                               // Changing a number changes which AboutClickListener
                                               // case that button reaches.
                                               instagram.setOnClickListener(new AboutClickListener(this,2));
                                               twitter.setOnClickListener(new AboutClickListener(this,3));
                                                email.setOnClickListener(new AboutClickListener(this,5));
                                                facebook.setOnClickListener(new AboutClickListener(this,1));
                                                whatsapp.setOnClickListener(new AboutClickListener(this,7));
                                               youtube.setOnClickListener(new AboutClickListener(this,4));
                                                
                                                // Returning here skips the throw below, which is
                                                // reached only when some lookup failed.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    /**
     * Only codes 0 and 6 have names; the other buttons pass their codes as literals.
     */
    // AboutClickListener's cases: 0 closes, 6 dials
    public static final int DEFAULT_VALUE = 0, CALL = 6;
}
