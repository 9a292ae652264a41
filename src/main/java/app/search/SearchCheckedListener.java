/*
 * Whenever the checked radio button changes, replays the text stored in searchView.l: numeric text
 * goes to b as an int, anything else goes to c unchanged.
 */
package app.search;

import android.widget.RadioGroup;

import androidx.appcompat.widget.l3_2;

public final class SearchCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final l3_2 searchView;

    public SearchCheckedListener(l3_2 searchView) {
        this.searchView = searchView;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        l3_2 helper = this.searchView;
        try {
            // A null l also makes parseInt throw, so it lands in the catch and c receives null.
            helper.b(Integer.parseInt((String) helper.l));
        } catch (Exception unused) {
            helper.c((String) helper.l);
        }
    }
}
