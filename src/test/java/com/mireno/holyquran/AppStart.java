/*
 * Walks the app from its launcher activity to the main screen, saving a screenshot at each stop.
 * Every launch idles so the screen's background loaders can finish. Each next() waits for the
 * activity that the previous screen starts.
 */
package com.mireno.holyquran;

import static com.mireno.holyquran.AppRunner.idleFor;
import static com.mireno.holyquran.AppRunner.launch;
import static com.mireno.holyquran.AppRunner.next;
import static com.mireno.holyquran.AppRunner.shot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README): the manifest's launcher activity, the splash, the
 * first-run setup and its button, then the main screen with each of its three tabs. Each screen
 * reached is saved as a PNG under target/screens and its path printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // installed() is not called here, so the splash goes on to the first-run setup.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = launch(launcher);
        shot(splash, "1-splash");
        Activity setup = launch(next(splash));
        shot(setup, "2-first-run");
        // The click starts the main screen, and next() below waits for it.
        setup.findViewById(R.id.start).performClick();
        Activity main = launch(next(setup));
        ViewPager pager = main.findViewById(R.id.quran_pager);
        String[] tabs = {"3-main-surahs", "4-main-paras", "5-main-bookmarks"};
        for (int i = 0; i < tabs.length; i++) {
            // Passing false skips the page animation. The 600 ms idle lets the tab's list load
            // before the shot.
            pager.setCurrentItem(i, false);
            idleFor(600);
            shot(main, tabs[i]);
        }
    }
}
