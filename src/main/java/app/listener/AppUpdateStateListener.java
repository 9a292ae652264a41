/*
 * Watches in-app update install states for the main activity and, once an update has been
 * downloaded, asks the user whether to install it now. Choosing "Update" goes to
 * UpdateDialogClickListener with action 1, which asks the update service to complete the update.
 * Choosing "Later" uses DialogCancelListener with action 1, whose handler does nothing. Any other
 * install status is ignored.
 */
package app.listener;

import com.mireno.holyquran.activity.QuranMainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import compat.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final QuranMainActivity activity;

    public AppUpdateStateListener(QuranMainActivity quranMainActivity) {
        this.activity = quranMainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        int defaultValue = QuranMainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "installState");
        // 11: the update has been downloaded and can be installed
        if (installState.installStatus() == 11) {
            final QuranMainActivity quranMainActivity = this.activity;
            // A new dialog is built and shown each time status 11 is reported, so a repeated
            // report shows it again.
            DialogBuilder dialogBuilder = new DialogBuilder(quranMainActivity);
            dialogBuilder.params.title = "Update Available";
            dialogBuilder.params.message = "A new version of the app is available. Do you want to install it now?";
            // Action 1 selects the branch that completes the update rather than closing the
            // activity.
            UpdateDialogClickListener updateListener = new UpdateDialogClickListener(quranMainActivity, 1);
            dialogBuilder.params.positiveButtonText = "Update";
            dialogBuilder.params.positiveButtonListener = updateListener;
            // Action 1 makes the "Later" handler return without calling cancel.
            DialogCancelListener laterListener = new DialogCancelListener(1);
            dialogBuilder.params.negativeButtonText = "Later";
            dialogBuilder.params.negativeButtonListener = laterListener;
            dialogBuilder.create().show();
        }
    }
}
