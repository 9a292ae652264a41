/*
 * Coroutine body that fills a SurahFragment with its surah's ayat and builds the list adapter. It
 * adds a blank placeholder record, then every ayat of the surah at index. It builds a summary line
 * from the revelation place and the ayat count. It then creates an AyatAdapter2 from the surah
 * name, a label from AdHelper, that summary and the items. SearchUiUpdater with ordinal 1 then
 * attaches the adapter on the main thread.
 */
package app.quran;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.mireno.holyquran.R;

import java.text.NumberFormat;
import java.util.Locale;

import app.ads.AdHelper;
import app.quran.list.AyatAdapter2;
import kotlin.ResultKt;
import database.AyatRepository;
import database.AyahRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model.AyatRecord;
import model.SurahInfo;

public final class SurahDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SurahFragment fragment;

    public SurahDetailLoader(SurahFragment holder, Continuation continuation) {
        super(2, continuation);
        this.fragment = holder;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        SurahDetailLoader loader = (SurahDetailLoader) create(receiver, continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SurahDetailLoader(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String typeName;
        ResultKt.throwOnFailure(result);
        Activity holder = this.fragment.getActivity();
        // Null once detached: nothing is then loaded or shown.
        if (holder == null) {
            return Unit.INSTANCE;
        }
        // The blank record takes position 0 ahead of the ayat, as SearchFilter does.
        AyatRecord record = new AyatRecord(0, 0, 0, "", "", "", "", "", "", "");

        this.fragment.items.add(record);
        // index is zero-based and the repository takes a surah number, so index 0 reads surah 1.
        // The surah list below is indexed by index itself.
        this.fragment.items.addAll(new AyatRepository(holder, 0)
                .getSurahAyat(this.fragment.index + 1));
        Object surahItem = new AyahRepository(holder)
                .getSurahList()
                .get(this.fragment.index);
        Intrinsics.checkNotNullExpressionValue(surahItem, "SurahHelper(requireContext()).readData()[position]");
        SurahInfo surahData = (SurahInfo) surahItem;
        StringBuilder info = new StringBuilder();
        // Any other value, null included, gives the medinan string.
        if (Intrinsics.areEqual(surahData.revelationPlace, "Meccan")) {
            typeName = holder.getResources().getString(R.string.meccan);
            Intrinsics.checkNotNullExpressionValue(typeName, "resources.getString(R.string.meccan)");

        } else {
            typeName = holder.getResources().getString(R.string.medinan);
            Intrinsics.checkNotNullExpressionValue(typeName, "resources.getString(R.string.medinan)");

        }
        // The count is formatted for the locale in the LANGUAGE preference, Bengali by default.
        // The line reads: place name, a spaced bar, the count, a fixed word, then the verses
        // string.
        info.append(typeName).append("   |   ").append(NumberFormat.getInstance(new Locale(PreferenceManager.getDefaultSharedPreferences(holder)
                .getString("LANGUAGE", "bn"))).format(surahData.ayatCount)).append("  টি ").append(holder.getResources().getString(R.string.verses));
        Context context = holder;
        int number = this.fragment.index;
        String name = surahData.name;
        Object surahNamed = AdHelper.getLabels().get(number);
        Intrinsics.checkNotNullExpressionValue(surahNamed, "Name().data()[position]");


        // The adapter is built here off the main thread but only reaches the view in
        // SearchUiUpdater.
        this.fragment.ayatListAdapter = new AyatAdapter2(context, name, (String) surahNamed, info.toString(), this.fragment.items);

        // Ordinal 1 takes SearchUiUpdater's default branch.
        holder.runOnUiThread(new SearchUiUpdater(this.fragment, 1));
        return Unit.INSTANCE;
    }

}
