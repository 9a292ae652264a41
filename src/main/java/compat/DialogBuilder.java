/*
 * Wraps the AppCompat AlertDialog.Builder: callers fill params, then create() copies them into a
 * new dialog.
 */
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialog builder: params holds what the dialog shows, create() makes it. */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialog create() {
        // params is read at call time, so changes made later affect only later create() calls; an
        // icon of 0 gives no icon.
        return new AlertDialog.Builder(context)
                .setIcon(params.icon)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
