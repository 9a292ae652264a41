package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import java.util.ArrayList;

import app.search.SurahSearchContinuation;
import app.search.TextSearchContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The search sheet's controller: j the filter RadioGroup, k the activity, l the last query,
 * m the result adapter, n the progress bar, o the results, p the result list.
 */
public final class l3_2 {
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object p;

    public l3_2(Activity activity) {
        this.k = activity;
        this.l = "";
        this.o = new ArrayList();
    }

    // Hides the keyboard that the search field opened.
    public static void a(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
            ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    // Searches by number: the surah, or the ayat of that surah, as the filter says.
    public final void b(int number) {
        showProgress();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurahSearchContinuation(this, number, null));
    }

    // Searches by text: surah names, or the ayat's meanings, as the filter says.
    public final void c(String query) {
        showProgress();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextSearchContinuation(this, query, null));
    }

    private void showProgress() {
        if (n != null) {
            ((ProgressBar) n).setVisibility(View.VISIBLE);
        }
    }
}
