package app.quran;

import android.app.Activity;

import java.util.ArrayList;

import app.quran.list.AyatAdapter;

import coroutine.TaskContinuation;

import database.AyahRepository;
import database.AyatRepository;

import functions.SuspendBlock;

import lang.VoidResult;

import model.AyatRecord;
import model.ParaItem;

import app.ads.AdHelper;

import result.ResultUtils;

import support.SuspendTask;

/**
 * First load for AyatFragment. It creates the repositories, fills items for the surah, builds the
 * adapter, then posts list setup.
 */
public final class InitDataSuspend extends SuspendTask implements SuspendBlock {

    public final AyatFragment fragment;

    public InitDataSuspend(AyatFragment fragment, TaskContinuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        AyatFragment fragment2 = this.fragment;
        fragment2.surahRepository = new AyahRepository(fragment2.I());
        fragment2.ayatRepository = new AyatRepository(fragment2.I(), 0);
        AyatRepository ayatRepository = new AyatRepository(fragment2.I(), 0);
        // surahNo is 1-based, so surah 1 reads entry 0.
        ParaItem para = (ParaItem) AdHelper.getSurahRanges().get(fragment2.surahNo - 1);
        ParaItem para2 = (ParaItem) AdHelper.getSurahRanges().get(fragment2.surahNo - 1);
        for (AyatRecord next : (ArrayList<AyatRecord>) ayatRepository.getAyatRange(para.start, para2.end)) {
            if (1 == next.type) {
                fragment2.items.add(fragment2.buildItem(next, true));
            }
            fragment2.items.add(fragment2.buildItem(next, false));
        }
        // The adapter is built after items are filled and before kind 1 is posted, because kind 1
        // attaches it.
        fragment2.ayatAdapter = new AyatAdapter(fragment2.I(), fragment2.items);
        Activity activity = fragment2.h();
        // With no activity, nothing is posted and the adapter stays unattached.
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(fragment2, 1));
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(final Object param, final Object continuation) {
        return ((InitDataSuspend) create((TaskContinuation) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation) {
        return new InitDataSuspend(this.fragment, continuation);
    }
}
