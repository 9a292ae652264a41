/*
 * Appends one range's records to an AyatFragment's items and posts UiUpdateRunnable kind 0 to
 * notify the existing adapter. Unlike InitDataSuspend it neither clears items nor builds an
 * adapter. Callers clear items first, as the empty-search path does.
 */
package app.quran;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import database.AyatRepository;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import model.AyatRecord;
import model.ParaItem;

import app.ads.AdHelper;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadVersesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AyatFragment fragment;

    public LoadVersesSuspend(AyatFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        AyatFragment fragment2 = this.fragment;
        // requireContext needs the fragment attached when this starts; the activity is checked
        // only after the records are loaded.
        AyatRepository ayatRepository = new AyatRepository(fragment2.requireContext(), 0);
        // Same 1-based lookup as in InitDataSuspend: item 1 reads element 0.
        ParaItem para = (ParaItem) AdHelper.getSurahRanges().get(fragment2.item - 1);
        ParaItem item2 = (ParaItem) AdHelper.getSurahRanges().get(fragment2.item - 1);
        for (AyatRecord next : (ArrayList<AyatRecord>) ayatRepository.getAyatRange(para.start, item2.end)) {
            if (next.ayatNumber == 1) {
                fragment2.items.add(fragment2.buildItem(next, true));
            }
            fragment2.items.add(fragment2.buildItem(next, false));
        }
        // If the activity is gone by now, the records stay in items but no refresh is posted.
        Activity activity = fragment2.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(fragment2, 0));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        return ((LoadVersesSuspend) create(param, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadVersesSuspend(this.fragment, continuation);
    }
}
