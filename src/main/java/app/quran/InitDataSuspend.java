/*
 * Prepares an AyatFragment's data off the main thread. It stores new repositories on the fragment
 * and appends one range's records to items. It then builds the AyatAdapter over items and posts
 * UiUpdateRunnable kind 1, which attaches the layout manager and that adapter on the main thread.
 */
package app.quran;

import android.app.Activity;

import java.util.ArrayList;

import app.quran.list.AyatAdapter;

import kotlin.coroutines.Continuation;

import database.AyahRepository;
import database.AyatRepository;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import model.AyatRecord;
import model.ParaItem;

import app.ads.AdHelper;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitDataSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AyatFragment fragment;

    public InitDataSuspend(AyatFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AyatFragment fragment2 = this.fragment;
        Activity activity = fragment2.getActivity();
        // With no activity (the fragment left), nothing is loaded or posted.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        fragment2.ayahRepository = new AyahRepository(activity);
        fragment2.ayatRepository = new AyatRepository(activity, 0);
        AyatRepository ayatRepository = new AyatRepository(activity, 0);
        // item is 1-based: item 1 reads element 0, and 0 or a value above the list size throws
        // IndexOutOfBoundsException.
        ParaItem para = (ParaItem) AdHelper.getSurahRanges().get(fragment2.item - 1);
        ParaItem para2 = (ParaItem) AdHelper.getSurahRanges().get(fragment2.item - 1);
        for (AyatRecord next : (ArrayList<AyatRecord>) ayatRepository.getAyatRange(para.start, para2.end)) {
            // A record whose ayatNumber is 1 gets an extra item built with true ahead of its
            // normal one, so such a record adds two entries.
            if (1 == next.ayatNumber) {
                fragment2.items.add(fragment2.buildItem(next, true));
            }
            fragment2.items.add(fragment2.buildItem(next, false));
        }
        // The adapter is created here, but only the posted runnable attaches it to the recycler,
        // on the UI thread.
        fragment2.ayatAdapter = new AyatAdapter(activity, fragment2.items);
        activity.runOnUiThread(new UiUpdateRunnable(fragment2, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object param, final Object continuation) {
        // Builds a fresh instance through create and runs it at once; param is not used.
        return ((InitDataSuspend) create(param, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitDataSuspend(this.fragment, continuation);
    }
}
