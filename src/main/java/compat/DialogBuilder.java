package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import compat.DialogParams;

/** The app's alert dialog builder: l holds what the dialog shows, e() creates it. */
public final class dm0 {
    public final Context context;
    public final DialogParams l = new DialogParams();

    public dm0(Context context) {
        this.context = context;
    }

    public final AlertDialog e() {
        return new AlertDialog.Builder(context)
                .setIcon(l.icon)
                .setTitle(l.title)
                .setMessage(l.message)
                .setCancelable(l.cancelable)
                .setPositiveButton(l.positiveButtonText, l.positiveButtonListener)
                .setNegativeButton(l.negativeButtonText, l.negativeButtonListener)
                .create();
    }
}
