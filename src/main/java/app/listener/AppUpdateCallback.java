/*
 * One class serves four callback roles: the int type tells which role an instance plays, and the
 * Object data holds what it acts on. For the activity-result, update-success and chip roles, data
 * must be a QuranMainActivity. For the navigation role it must be an m40, and a wrong pairing
 * fails with ClassCastException. The result role decides whether the stored settings differ enough
 * to call postDelayedFirstStep, and the update role starts an update flow at most once per
 * UpdateInfo.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import com.google.android.material.chip.ChipGroup;

import com.google.android.gms.internal.ads.m40;
import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.QuranMainActivity;

import com.google.android.material.navigation.NavigationBarView;

import updates.UpdateListener;

public final class AppUpdateCallback implements ActivityResultCallback, ChipGroup.OnCheckedChangeListener, NavigationBarView.OnItemSelectedListener, UpdateListener {

    public final int type;
    public final Object data;

    public AppUpdateCallback(int i, Object obj) {
        type = i;
        this.data = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final QuranMainActivity activity = (QuranMainActivity) this.data;
        ActivityResult result = (ActivityResult) obj;
        int value1 = QuranMainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK, so a canceled or failed result leaves the screen untouched.
        if (result.getResultCode() == -1) {
            // Compares the activity's current theme fields with the stored APPLICATION
            // preferences. A change in either dark mode or primary colour calls
            // postDelayedFirstStep and skips the language check below.
            if (activity.isDarkTheme != activity.getSharedPreferences(
                    "APPLICATION", Context.MODE_PRIVATE
            ).getBoolean("DARK_THEME", false) || activity.primaryColor != activity.getSharedPreferences(
                    "APPLICATION", Context.MODE_PRIVATE
            ).getInt("PRIMARY_COLOR", 0)) {
                activity.postDelayedFirstStep();
            } else {
                // Language is compared only when theme and colour match, against the default
                // preferences with "bn" as the fallback. For example, an activity language of "bn"
                // with no stored value means no change and no call.
                String language = activity.language;
                String lang = PreferenceManager.getDefaultSharedPreferences(
                        activity
                ).getString("LANGUAGE", "bn");
                Intrinsics.checkNotNull(lang);
                if (!Intrinsics.areEqual(language, lang)) {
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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Acts only when availability equals 2 and the info yields an intent for the default
        // options.
        if (result2.availability == 2) {
            PendingIntent pendingIntent = result2.intentFor(UpdateOptions.defaults());
            if (pendingIntent != null) {
                try {
                    if (activity.appUpdateManager != null) {
                        UpdateOptions options = UpdateOptions.defaults();
                        if (result2.intentFor(options) != null && !result2.flowStarted) {
                            // The flag is set before the launch, so a repeated success callback
                            // for the same info does not open the flow twice, even if the launch
                            // then fails.
                            result2.flowStarted = true;
                            // Request code 123 is what the activity receives back when the update
                            // flow returns.
                            activity.startIntentSenderForResult(result2.intentFor(options).getIntentSender(), 123, null, 0, 0, 0, null);
                        }
                    } else {
                        // This Kotlin intrinsic always throws
                        // UninitializedPropertyAccessException, which the SendIntentException
                        // catch does not take, so control leaves onSuccess and the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                } catch (IntentSender.SendIntentException e) {
                    Log.e("InAppUpdate", "Error starting update", (Throwable) e);
                }
            }
        }
    }

    // Variant 2: the Arabic script chips (uthmani true, indoPk false). Variant 3: the
    // translation chips (1 Taisirul, 2 Muhiuddin, 3 English).
    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        final QuranMainActivity activity = (QuranMainActivity) this.data;
        if (type == 2) {
            // Only the indoPk chip stores false; any other id, including no selection, stores
            // true.
            activity.getSharedPreferences("APPLICATION", Context.MODE_PRIVATE).edit().putBoolean("ARABIC_TYPE", checkedId != R.id.indoPk).apply();
        } else {
            // Any checked id other than the two named chips maps to 2, including no selection.
            activity.applicationData.setTranslationType(checkedId == R.id.c_taisirul ? 1 : checkedId == R.id.c_eng ? 3 : 2);
        }
    }

    // Variant 4: a bottom navigation item shows the pager page of the same position.
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        final m40 binding = (m40) this.data;
        Menu menu = binding.d.getMenu();
        // Matches the item by identity against each menu position. If the item is not in the menu,
        // nothing changes, yet returning true still accepts the selection.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                binding.i.setCurrentItem(i);
            }
        }
        return true;
    }
}
