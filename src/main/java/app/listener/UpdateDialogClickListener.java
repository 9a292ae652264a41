package app.listener;

import android.content.DialogInterface;

import com.mireno.holyquran.activity.QuranMainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 finishes the activity. Any other value asks Play to install a downloaded update.
 */
public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final QuranMainActivity activity;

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
                this.activity.finish();
                return;
            }
            default: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                x4.e_2 appUpdateManager = this.activity.appUpdateManager;
                // An unset appUpdateManager throws UninitializedPropertyAccessException.
                if (appUpdateManager != null) {
                    // ask Play to install the downloaded update
                    String packageName = appUpdateManager.c.getPackageName();
                    x4.m_2 updateService = appUpdateManager.a;
                    d5.e_2 connection = updateService.a;
                    // With no connection object the request is never sent.
                    if (connection == null) {
                        x4.m_2.c();
                        return;
                    }
                    Object[] os = {packageName};
                    x4.m_2.e.d("completeUpdate(%s)", os);
                    g5.g_2 taskSource = new g5.g_2();
                    // The outcome is delivered through taskSource and is not awaited here, so this
                    // click returns at once.
                    connection.b(new x4.i_2(updateService, taskSource, taskSource, packageName), taskSource);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
