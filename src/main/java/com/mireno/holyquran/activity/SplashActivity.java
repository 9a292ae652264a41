/*
 * Shows the splash screen, using the same stored locale and theme as the about screen. It inflates
 * the splash layout, checks that the image, progress bar and title exist, and wraps them with the
 * root in a ListHolder. It then starts entry animations and launches SplashCoroutine with this
 * activity on the IO dispatcher. A missing view ends setup with a NullPointerException naming its
 * resource.
 */
package com.mireno.holyquran.activity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.SplashCoroutine;

import com.mireno.holyquran.R;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import util.Utils;

import androidx.viewbinding.ViewBindings;


import holders.ListHolder;

import kotlinx.coroutines.Dispatchers;

public final class SplashActivity extends AppCompatActivity {
    public ListHolder binding;
    
    @Override
    public final void attachBaseContext(Context context) {
        // Apply the saved app language to the base context
        String language_ = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "bn");
        // Without a stored LANGUAGE value the locale falls back to "bn".
        super.attachBaseContext(Utils.createLocaleContext(context, new Locale(language_)));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before inflation. A PRIMARY_COLOR outside 0 to 2 leaves the declared theme
        // in place.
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
        
        // The root is later cast to ConstraintLayout, so the layout's root must be that type.
        final View contentView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Look up each required view; a missing one is reported by its resource name
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(contentView, R.id.imageView);
        if(imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)contentView;
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(contentView, R.id.progressBar);
            if(progressBar != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(contentView, R.id.title);
                if(textView != null) {
                    // The root ConstraintLayout fills two constructor slots: the holder's root and
                    // the second layout argument.
                    binding = new ListHolder(constraintLayout, imageView, constraintLayout,progressBar,textView);
                    // The holder's rootLayout is the root inflated above, so no second inflation
                    // happens.
                    setContentView((ConstraintLayout)binding.rootLayout);
                    ListHolder binding_=binding;
                    if(binding_ != null) {
                        Animation Animation_0 = AnimationUtils.loadAnimation(this, R.anim.slide_in_fade_in);
                        // One Animation instance is started on both the progress bar and the
                        // title, so the two share its timing, while the image uses its own
                        // slide-in animation.
                        Animation Animation_1 = AnimationUtils.loadAnimation(this, R.anim.slide_out_fade_in);
                        ((ImageView)binding_.imageView).startAnimation(Animation_0);
                        ((ProgressBar)binding_.progressBar).startAnimation(Animation_1);
                        ((TextView)binding_.titleView).startAnimation(Animation_1);
                    }
                    // Start the splash coroutine
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCoroutine(this,null));
                    // launch only schedules the coroutine on a new IO-bound scope, and onCreate
                    // returns without waiting for it.
                    return;
                }
            }
        }
        // This is reached only after a failed lookup; getResourceName turns i into the readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i)));
    }
}
