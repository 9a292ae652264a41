/*
 * Restarts the main screen: it launches a fresh QuranMainActivity with a fade transition and then
 * finishes the current one. The action chosen at construction decides only whether the new
 * instance gets the "bottom" extra.
 */
package app.listener;

import android.content.Intent;

import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.QuranMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRestartRunnable implements Runnable {
    public final int action;
    public final QuranMainActivity activity;

    /**
     * Action 0 restarts plainly; any other value adds the "bottom" extra set to true.
     */
    public ActivityRestartRunnable(QuranMainActivity quranMainActivity, int action) {
        this.action = action;
        this.activity = quranMainActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, QuranMainActivity.class));
                // Called between startActivity and finish so that the fade animations replace the
                // platform's default transition for this change of screen.
                this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                this.activity.finish();
                return;
            }
            default: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(this.activity, QuranMainActivity.class);
                // This boolean extra is the only difference from the action 0 branch.
                intent.putExtra("bottom", true);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                this.activity.finish();
                return;
            }
        }
    }
}
