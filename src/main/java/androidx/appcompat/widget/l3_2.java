/*
 * Holds seven untyped slots whose meaning depends on the constructor used, so each reader must
 * cast them to the role the holder was built for. In the search role, b and c show the progress
 * bar and then hand this holder to a continuation launched on the IO dispatcher, which does the
 * lookup off the main thread. a hides the soft keyboard.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.yr0;

import java.util.ArrayList;

import app.search.SurahSearchContinuation;
import app.search.TextSearchContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import provider.ContextHolder;
import provider.LazyProvider;

/**
 * A holder with several roles, each picked by its constructor. Built from an activity it is the
 * search sheet's controller: j the filter RadioGroup, k the activity, l the last query, m the
 * result adapter, n the progress bar, o the results, p the result list. Built from a ContextHolder
 * it is the shared update holder, and p provides the update manager. Built from an ad partner it is
 * an ad session's context (j partner, k web view, l custom reference data, m creative kind).
 */
public final class l3_2 {
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object p;

    public l3_2(ContextHolder holder) {
        // The update role fills only p; the other slots stay null.
        p = new LazyProvider(holder);
    }

    public l3_2(s40 partner, WebView webView, String customReferenceData, yr0 kind) {
        this.j = partner;
        this.k = webView;
        this.l = customReferenceData;
        this.m = kind;
    }

    public l3_2(Activity activity) {
        this.k = activity;
        // The search role starts with an empty last query and an empty result list. n stays null
        // until a progress bar is set.
        this.l = "";
        this.o = new ArrayList();
    }

    // Hides the keyboard that the search field opened.
    public static void a(EditText editText) {
        // A null field is ignored; otherwise focus is dropped and the keyboard is hidden for the
        // field's window.
        if (editText != null) {
            editText.clearFocus();
            ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    // Searches by number: the surah, or the ayat of that surah, as the filter says.
    public final void b(int number) {
        showProgress();
        // Each call launches in a fresh scope on the IO dispatcher, so the search runs off the
        // main thread with the progress bar already shown.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurahSearchContinuation(this, number, null));
    }

    // Searches by text: surah names, or the ayat's meanings, as the filter says.
    public final void c(String query) {
        showProgress();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextSearchContinuation(this, query, null));
    }

    private void showProgress() {
        // Without a progress bar the search still runs, just with no spinner.
        if (n != null) {
            ((ProgressBar) n).setVisibility(View.VISIBLE);
        }
    }
}
