/*
 * Fills the dialog on show, once its content and views exist.
 */
package app.search;

import android.content.DialogInterface;
import android.widget.TextView;

import com.mireno.holyquran.R;

/** Fills the privacy sheet when it shows: option 0 the privacy policy, 1 the terms. */
public final class PrivacySheetShowListener implements DialogInterface.OnShowListener {
    public final PrivacySheetPresenter presenter;
    public final int option;

    public PrivacySheetShowListener(PrivacySheetPresenter presenter, int option) {
        this.presenter = presenter;
        this.option = option;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast needs an AppCompatDialog with title and text views. Option 0 selects the
        // privacy texts, and any other value selects the terms.
        androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AppCompatDialog) dialogInterface;
        ((TextView) dialog.findViewById(R.id.title)).setText(option == 0 ? R.string.privacy_title : R.string.terms_title);
        ((TextView) dialog.findViewById(R.id.text)).setText(option == 0 ? R.string.privacy_text : R.string.terms_text);
    }
}
