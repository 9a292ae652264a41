/*
 * Coroutine body launched by SurahListFragment on the IO dispatcher. It reads the whole surah list
 * on the calling thread. Then, on the main thread, it replaces the contents of the fragment's
 * surahs and runs TaskRunnable with 2 and the fragment. invoke makes a fresh instance through
 * create and runs its body once, directly.
 */
package app.quran;

import android.app.Activity;

import java.util.ArrayList;

import app.listener.TaskRunnable;
import kotlin.ResultKt;
import database.AyahRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.SurahInfo;

public final class SurahListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SurahListFragment fragment;

    public SurahListLoader(SurahListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        SurahListLoader loader = (SurahListLoader) create(receiver, continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SurahListLoader(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Activity activity = this.fragment.getActivity();
        // Null when the fragment is detached. Nothing is then read and no refresh runs.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        // The database read stays on the background thread, so the main thread only swaps the
        // list.
        ArrayList<SurahInfo> surahs = new AyahRepository(activity).getSurahList();
        // The shown list changes on the main thread, together with the adapter's refresh.
        activity.runOnUiThread(() -> {
            // Clearing first means a repeated load replaces the list instead of appending
            // duplicates.
            this.fragment.surahs.clear();
            this.fragment.surahs.addAll(surahs);
            // Runs only after the list holds the new surahs.
            new TaskRunnable(2, this.fragment).run();
        });
        return Unit.INSTANCE;
    }

}
