package app.quran;

import android.app.Activity;

import java.util.ArrayList;

import coroutine.TaskContinuation;

import database.AyatRepository;

import functions.SuspendBlock;

import lang.VoidResult;

import model.AyatRecord;
import model.ParaItem;

import app.ads.AdHelper;

import result.ResultUtils;

import support.SuspendTask;

/**
 * Appends the verses of the fragment's surah to items, then posts an adapter update to the UI
 * thread.
 */
public final class LoadVersesSuspend extends SuspendTask implements SuspendBlock {

    public final AyatFragment fragment;

    public LoadVersesSuspend(AyatFragment fragment, TaskContinuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultUtils.throwOnFailure(result);
        AyatFragment fragment2 = this.fragment;
        AyatRepository ayatRepository = new AyatRepository(fragment2.I(), 0);
        // surahNo is 1-based, so surah 1 reads entry 0.
        ParaItem para = (ParaItem) AdHelper.getSurahRanges().get(fragment2.surahNo - 1);
        ParaItem item2 = (ParaItem) AdHelper.getSurahRanges().get(fragment2.surahNo - 1);
        // Items are appended, not replaced. The empty-search path clears the list before launching
        // this task.
        for (AyatRecord next : (ArrayList<AyatRecord>) ayatRepository.getAyatRange(para.start, item2.end)) {
            // A record of type 1 first gets an extra item built with true, so one record can add
            // two entries.
            if (next.type == 1) {
                fragment2.items.add(fragment2.buildItem(next, true));
            }
            fragment2.items.add(fragment2.buildItem(next, false));
        }
        Activity activity = fragment2.h();
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(fragment2, 0));
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object param, Object continuation) {
        return ((LoadVersesSuspend) create((TaskContinuation) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation) {
        return new LoadVersesSuspend(this.fragment, continuation);
    }
}
