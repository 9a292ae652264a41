/*
 * Reloads the records for BookmarkFragment. It queries table Quran for rows whose englishPro is
 * "T" and turns each row into an AyatRecord. Then, on the main thread, it replaces the fragment's
 * bookmarks with them and runs TaskRunnable kind 1. The query runs on the calling dispatcher and
 * only the list swap runs on the UI thread, so the list is never seen half-filled.
 */
package app.quran;

import android.app.Activity;
import android.database.Cursor;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import database.AyatRepository;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.listener.TaskRunnable;

import model.AyatRecord;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadBookmarksSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BookmarkFragment fragment;

    public LoadBookmarksSuspend(BookmarkFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        ResultKt.throwOnFailure(object);
        final Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing is read and no UI refresh runs.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        // The same object as fragment.bookmarks, captured here and refilled by the posted lambda.
        ArrayList arrayList = fragment.bookmarks;
        AyatRepository repository = new AyatRepository(activity, 0);
        // Rows are selected by the literal "T" in englishPro, bound as a query argument.
        Cursor cursor = repository.getReadableDatabase().rawQuery("SELECT * FROM Quran WHERE englishPro == ?", new String [] { "T" });
        Intrinsics.checkNotNullExpressionValue(cursor, "db.rawQuery(selectQuery,  arrayOf(\"T\"))");
        ArrayList ayatRecordArrayList = new ArrayList();
        // moveToFirst is false for an empty result, so nothing is added and the main thread still
        // clears the old entries.
        if (cursor.moveToFirst()) {
            do {
                // Columns 0 to 9 are read by position and passed in that order to AyatRecord, so
                // this depends on the table's column order. A null in any string column makes the
                // check below throw and ends the coroutine.
                int column0 = cursor.getInt(0);
                int column1 = cursor.getInt(1);
                int column2 = cursor.getInt(2);
                String column3 = cursor.getString(3);
                Intrinsics.checkNotNullExpressionValue(column3, "cursor.getString(3)");
                String column4 = cursor.getString(4);
                Intrinsics.checkNotNullExpressionValue(column4, "cursor.getString(4)");
                String column5 = cursor.getString(5);
                Intrinsics.checkNotNullExpressionValue(column5, "cursor.getString(5)");
                String column6 = cursor.getString(6);
                Intrinsics.checkNotNullExpressionValue(column6, "cursor.getString(6)");
                String column7 = cursor.getString(7);
                Intrinsics.checkNotNullExpressionValue(column7, "cursor.getString(7)");
                String column8 = cursor.getString(8);
                Intrinsics.checkNotNullExpressionValue(column8, "cursor.getString(8)");
                String column9 = cursor.getString(9);
                Intrinsics.checkNotNullExpressionValue(column9, "cursor.getString(9)");
                ayatRecordArrayList.add(new AyatRecord(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9));
            } while (cursor.moveToNext());
        }
        // Closed before posting, because the records are already copied into ayatRecordArrayList.
        cursor.close();
        repository.close();
        // The shared list is cleared and refilled on the main thread, together with the refresh,
        // after the whole query has been read.
        activity.runOnUiThread(() -> {
            fragment.bookmarks.clear();
            arrayList.addAll(ayatRecordArrayList);
            new TaskRunnable(1, fragment).run();
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object param, final Object continuation) {
        return ((LoadBookmarksSuspend) create(param, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new LoadBookmarksSuspend(this.fragment, continuation);
    }
}
