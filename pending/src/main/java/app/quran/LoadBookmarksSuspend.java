package app.quran;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;

import coroutine.TaskContinuation;

import database.AyatRepository;

import functions.SuspendBlock;

import lang.VoidResult;

import app.listener.TaskRunnable;

import model.AyatRecord;

import result.ResultUtils;

import support.SupportUtils;
import support.SuspendTask;

/**
 * Reloads the fragment's bookmark list from rows flagged "T", then posts a refresh to the UI
 * thread.
 */
public final class LoadBookmarksSuspend extends SuspendTask implements SuspendBlock {

    public final BookmarkFragment fragment;

    public LoadBookmarksSuspend(BookmarkFragment fragment, TaskContinuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        ResultUtils.throwOnFailure(object);
        // The shared list is cleared first and refilled only after the whole query has been read.
        fragment.bookmarks.clear();
        ArrayList arrayList = fragment.bookmarks;
        // Bookmarks are the rows whose englishPro equals "T". Columns are read by position, so the
        // table's column order must stay fixed.
        Cursor cursor = new AyatRepository(fragment.I(), 0).getReadableDatabase().rawQuery("SELECT * FROM Quran WHERE englishPro == ?", new String [] { "T" });
        SupportUtils.checkNotNullExpressionValue(cursor, "db.rawQuery(selectQuery,  arrayOf(\"T\"))");
        ArrayList ayatRecordArrayList = new ArrayList();
        // moveToFirst returns false on an empty result, which leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                int column0 = cursor.getInt(0);
                int column1 = cursor.getInt(1);
                int column2 = cursor.getInt(2);
                String column3 = cursor.getString(3);
                // Text columns 3 through 9 must be non-null; a null fails the check and aborts the
                // load.
                SupportUtils.checkNotNullExpressionValue(column3, "cursor.getString(3)");
                String column4 = cursor.getString(4);
                SupportUtils.checkNotNullExpressionValue(column4, "cursor.getString(4)");
                String column5 = cursor.getString(5);
                SupportUtils.checkNotNullExpressionValue(column5, "cursor.getString(5)");
                String column6 = cursor.getString(6);
                SupportUtils.checkNotNullExpressionValue(column6, "cursor.getString(6)");
                String column7 = cursor.getString(7);
                SupportUtils.checkNotNullExpressionValue(column7, "cursor.getString(7)");
                String column8 = cursor.getString(8);
                SupportUtils.checkNotNullExpressionValue(column8, "cursor.getString(8)");
                String column9 = cursor.getString(9);
                SupportUtils.checkNotNullExpressionValue(column9, "cursor.getString(9)");
                ayatRecordArrayList.add(new AyatRecord(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9));
            } while (cursor.moveToNext());
        }
        cursor.close();
        arrayList.addAll(ayatRecordArrayList);
        final Activity activity = fragment.h();
        // A detached fragment has no activity, so the UI refresh is skipped.
        if (activity != null) {
            activity.runOnUiThread(new TaskRunnable(1, fragment));
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(final Object param, final Object continuation) {
        // Each invoke builds a fresh copy bound to the given continuation and runs it at once.
        return ((LoadBookmarksSuspend) create((TaskContinuation) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final TaskContinuation create(final TaskContinuation continuation) {
        return new LoadBookmarksSuspend(this.fragment, continuation);
    }
}
