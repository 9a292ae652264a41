/*
 * Shows a bottom-sheet dialog with the privacy_sheet layout, themed dark or light from the saved
 * DARK_THEME flag. The caller's option goes to a PrivacySheetShowListener that runs when the sheet
 * appears.
 */
package app.search;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.QuranMainActivity;

public final class PrivacySheetPresenter {
    public final Activity activity;

    public PrivacySheetPresenter(QuranMainActivity quranMainActivity) {
        this.activity = quranMainActivity;
    }

    public final void showPrivacySheet(int option) {
        int theme;
        Activity activity = this.activity;
        // Mode 0 opens the private "APPLICATION" preferences; an unset flag counts as false and
        // gives the light theme.
        if (activity.getSharedPreferences("APPLICATION", 0).getBoolean("DARK_THEME", false)) {
            theme = R.style.bottomSheetDark;
        } else {
            theme = R.style.bottomSheet;
        }
        BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, theme);
        sheetDialog.setContentView(R.layout.privacy_sheet);
        // The layout and show listener are set before show() so the listener is in place when the
        // sheet first appears.
        sheetDialog.setOnShowListener(new PrivacySheetShowListener(this, option));
        sheetDialog.show();
    }
}
