/*
 * A Kotlin suspend lambda that waits out the splash time on whatever thread runs it, reads a
 * first-run flag from shared preferences, then moves to the UI thread to start the next screen and
 * finish the splash. invoke builds a fresh instance through create and runs it at once; the body
 * never suspends, so one call always completes with Unit.
 */
package callbacks;

import android.content.Intent;

import com.mireno.holyquran.activity.QuranActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.activity.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs off the main thread while the splash animations play, then opens the first-run setup
 * (USER/QURAN not yet set) or the main screen, and closes the splash.
 */
public final class SplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // how long the splash stays, in ms
    public static final long SPLASH_TIME = 1500L;
    public final SplashActivity activity;

    public SplashCoroutine(SplashActivity activity, Continuation continuation) {
        // Arity 2 matches Function2: the lambda takes a scope and a completion.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SplashCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Blocks this thread for 1500 ms; an interrupt ends the wait early and is re-flagged,
            // and the screen still changes.
            Thread.sleep(SPLASH_TIME);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Read before switching threads so the lambda captures a plain boolean; false when the
        // flag was never written, which sends the user to setup.
        final boolean installed = activity.getSharedPreferences("USER", 0).getBoolean("QURAN", false);
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, installed ? QuranMainActivity.class : QuranActivity.class));
            // Finishing after starting takes the splash off the back stack, so Back from the next
            // screen does not return to it.
            activity.finish();
        });
        return Unit.INSTANCE;
    }
}
