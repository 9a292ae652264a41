package app.listener;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.preference.PreferenceManager;
import android.util.Log;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import callbacks.ValueCallback;

import com.mireno.holyquran.activity.QuranMainActivity;

import results.ResultHandler;

import updates.UpdateListener;

public final class AppUpdateCallback implements androidx.activity.result.b_2, ValueCallback, ResultHandler, UpdateListener {

    public final int type;
    /**
     * Both callbacks cast this to QuranMainActivity; any other object makes them throw.
     */
    public final Object data;

    public AppUpdateCallback(int i, Object obj) {
        type = i;
        this.data = obj;
    }

    @Override
    public final void a(Object obj) {
        final QuranMainActivity activity = (QuranMainActivity) this.data;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int value1 = QuranMainActivity.DEFAULT_VALUE;
        n5.b_2.i(activity, "this$0");
        // -1 is Activity.RESULT_OK; any other result leaves the activity as it is.
        if (result.j == -1) {
            // A changed theme or primary color triggers the step without checking the language.
            if (activity.darkTheme != activity.getSharedPreferences(
                    "APPLICATION", Context.MODE_PRIVATE
            ).getBoolean("DARK_THEME", false) || activity.primaryColor != activity.getSharedPreferences(
                    "APPLICATION", Context.MODE_PRIVATE
            ).getInt("PRIMARY_COLOR", 0)) {
                activity.postDelayedFirstStep();
            } else {
                String language = activity.language;
                String lang = PreferenceManager.getDefaultSharedPreferences(
                        activity
                ).getString("LANGUAGE", "bn");
                n5.b_2.f(lang);
                // Reached only with theme and color unchanged; only a differing language triggers
                // the step.
                if (!n5.b_2.c(language, lang)) {
                    activity.postDelayedFirstStep();
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        final QuranMainActivity activity = (QuranMainActivity) this.data;
        UpdateInfo result2 = (UpdateInfo) obj;
        int value2 = QuranMainActivity.DEFAULT_VALUE;
        n5.b_2.i(activity, "this$0");
        // Only availability 2 proceeds; any other value returns without action.
        if (result2.availability == 2) {
            PendingIntent pendingIntent = result2.intentFor(UpdateOptions.defaults());
            if (pendingIntent != null) {
                try {
                    if (activity.appUpdateManager != null) {
                        UpdateOptions options = UpdateOptions.defaults();
                        // flowStarted is set before launching, so a repeated success callback does
                        // not start a second flow.
                        if (result2.intentFor(options) != null && !result2.flowStarted) {
                            result2.flowStarted = true;
                            // Request code 123 is the code the activity's result callback receives
                            // for this flow.
                            activity.startIntentSenderForResult(result2.intentFor(options).getIntentSender(), 123, null, 0, 0, 0, null);
                        }
                    } else {
                        n5.b_2.F("appUpdateManager");
                        throw null;
                    }
                } catch (IntentSender.SendIntentException e) {
                    // Launch failure is only logged; flowStarted stays true, so this result object
                    // never retries.
                    Log.e("InAppUpdate", "Error starting update", (Throwable) e);
                }
            }
        }
    }
}
