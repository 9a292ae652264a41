/*
 * Handles the negative button of a dialog; the action decides whether the click cancels the dialog
 * or does nothing.
 */
package app.listener;

import android.content.DialogInterface;

import com.mireno.holyquran.activity.QuranMainActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int action;

    /**
     * Actions 0 and every value other than 1 cancel the dialog; 1 leaves it alone.
     */
    public DialogCancelListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                // cancel also runs any cancel listener set on the dialog, unlike dismiss.
                dialogInterface.cancel();
                return;
            }
            case 1: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                // The "Later" choice of the update dialog uses this no-op branch.
                return;
            }
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
