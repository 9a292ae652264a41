/*
 * Handles the buttons of dialogs tied to app updates, chosen by the action given at construction.
 * Action 0 just closes the main activity. Every other action asks the update service to complete
 * an update already downloaded, which AppUpdateStateListener offers through its "Update" button.
 * The request goes through the service's task connection and is tracked by one TaskSource, which
 * serves as both completion source and result.
 */
package app.listener;

import android.content.DialogInterface;

import appupdate.CompleteUpdateRequest;
import appupdate.UpdateManager;
import appupdate.UpdateService;

import com.mireno.holyquran.activity.QuranMainActivity;

import kotlin.jvm.internal.Intrinsics;

import provider.UpdateTask;

import tasks.TaskSource;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final QuranMainActivity activity;

    /**
     * Action 0 finishes the activity; any other value requests that the update be completed.
     */
    public UpdateDialogClickListener(QuranMainActivity quranMainActivity, int action) {
        this.action = action;
        this.activity = quranMainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Only the activity is closed; the dialog is not touched first.
                this.activity.finish();
                return;
            }
            default: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                UpdateManager appUpdateManager = this.activity.appUpdateManager;
                if (appUpdateManager != null) {
                    // ask Play to install the downloaded update
                    String packageName = appUpdateManager.context.getPackageName();
                    UpdateService updateService = appUpdateManager.service;
                    UpdateTask connection = updateService.serviceTask;
                    // With no service connection there is nothing to send the request to, so
                    // unavailableResult is called and its result is not used.
                    if (connection == null) {
                        UpdateService.unavailableResult();
                        return;
                    }
                    // Wrapped in an array for the logger's format arguments.
                    Object[] os = {packageName};
                    UpdateService.logger.info("completeUpdate(%s)", os);
                    TaskSource taskSource = new TaskSource();
                    // The same TaskSource is passed twice to the request and once more to submit,
                    // so one source carries the request's completion and outcome.
                    connection.submit(new CompleteUpdateRequest(updateService, taskSource, taskSource, packageName), taskSource);
                    return;
                }
                // Reached only while appUpdateManager is null; this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
