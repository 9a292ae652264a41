/*
 * Coroutine body that fills an AyatFragment's items with the ayat of the range chosen by item.
 * Each ayat becomes an item from buildItem, and an ayat numbered 1 is first preceded by a heading
 * item. If the fragment is still attached, UiUpdateRunnable with ordinal 2 is posted to the main
 * thread to show them.
 */
package app.quran;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.ads.AdHelper;
import kotlin.ResultKt;
import database.AyatRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.AyatRecord;
import model.ParaItem;

public final class SurahLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AyatFragment owner;

    public SurahLoader(AyatFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        SurahLoader loader = (SurahLoader) create(receiver, continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SurahLoader(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // requireContext throws if the fragment is detached, unlike the null check before the UI
        // update.
        Context requireContext = this.owner.requireContext();
        AyatRepository loader = new AyatRepository(requireContext, 0);

        // item is one-based: item 1 reads range entry 0, and item 0 would be out of bounds.
        int start = ((ParaItem) AdHelper.getSurahRanges().get(this.owner.item - 1)).start;
        int end = ((ParaItem) AdHelper.getSurahRanges().get(this.owner.item - 1)).end;
        for (AyatRecord meta : (ArrayList<AyatRecord>) loader.getAyatRange(start, end)) {
            // The first ayat of a surah gets a heading item before it
            if (meta.ayatNumber == 1) {
                // The heading goes in before that ayat's own item, so each surah start in the
                // range gets one.
                this.owner.items.add(this.owner.buildItem(meta, true));
            }
            this.owner.items.add(this.owner.buildItem(meta, false));
        }

        Activity activity = this.owner.getActivity();
        // If the fragment is detached by now, the items stay filled but no update is posted.
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(owner, 2));
        }
        return Unit.INSTANCE;
    }

}
