/*
 * Test helpers that set up the app's state, start activities and move time forward. installed()
 * puts the data and preferences in place. launch() builds an activity from an intent and then
 * idles so background loaders can finish. next() and waitFor() poll, calling idleFor() between
 * checks, until an expected activity start or condition appears. shot() draws an activity's window
 * into a PNG file.
 */
package com.mireno.holyquran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import database.AyatRepository;

/** Drives the app under Robolectric for the start and the tests. */
public final class AppRunner {

    // What the first-run setup leaves behind: the database in place and USER/QURAN set.
    static Context installed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AyatRepository.copyDatabase(context);
        // commit() writes synchronously, so the flag is stored before any activity is launched.
        context.getSharedPreferences("USER", 0).edit().putBoolean("QURAN", true).commit();
        return context;
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component, so the intent must name one.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // time for the screen's loaders on Dispatchers.IO
        idleFor(1000);
        return activity;
    }

    // The next screen the activity started, once its background work has asked for one.
    static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so the array keeps it
        // for this method to return.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time, and the main looper is idled for 50 ms
        // between checks.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleFor(50);
        }
    }

    // Lets background threads run while the main looper keeps up with what they post.
    static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The loop is a do-while, so even a zero duration idles the looper once. The final idle
        // after the loop picks up whatever was posted during the last sleep.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
