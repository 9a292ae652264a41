/*
 * Plain holder: every field starts null or 0 except cancelable, which starts true, so dialogs can
 * be dismissed unless a caller turns it off.
 */
package compat;

import android.content.DialogInterface;

/** What an alert dialog built by DialogBuilder shows. */
public final class DialogParams {
    public int icon;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
