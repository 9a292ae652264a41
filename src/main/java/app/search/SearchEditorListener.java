/*
 * Handles the search key on the dialog's search_text field: numeric text goes to searchView.b as
 * an int, other nonempty text goes to c, and empty text goes to c as "". The submitted text is
 * then kept in searchView.l, the field SearchCheckedListener replays, and the EditText is passed
 * to l3_2.a.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.l3_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.mireno.holyquran.R;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final BottomSheetDialog dialog;
    public final l3_2 searchView;

    public SearchEditorListener(l3_2 searchView, BottomSheetDialog dialog) {
        this.dialog = dialog;
        this.searchView = searchView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean z;
        String query = null;
        // 3 is the IME "search" action
        if (actionId == 3) {
            View findViewById = this.dialog.findViewById(R.id.search_text);
            String text = ((EditText) findViewById).getText().toString();
            if (text.length() > 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                try {
                    // For example "36" calls b(36), while "Yasin" or " 36" make parseInt throw and
                    // go to c unchanged.
                    this.searchView.b(Integer.parseInt(text));
                } catch (Exception e) {
                    this.searchView.c(text);
                }
                query = text;
            } else {
                this.searchView.c("");
                query = "";
            }
            l3_2 helper = this.searchView;
            // l is set only after b or c has run, so those calls still see the previous value of
            // l.
            helper.l = query;
            l3_2.a((EditText) this.dialog.findViewById(R.id.search_text));
            // Returning true consumes the action; any other action id returns false so the
            // editor's default handling runs.
            return true;
        }
        return false;
    }
}
