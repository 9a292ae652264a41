/*
 * Coroutine body that searches the current surah of a SurahFragment for a query, in the
 * translation chosen by the TRANSLATION preference. It replaces the fragment's items with a blank
 * placeholder record followed by each matching ayat. Each match is rebuilt so that the first
 * occurrence of the query is wrapped in bold blue HTML. It then posts SearchUiUpdater with ordinal
 * 0 to the main thread to refresh the list and report the count. invoke makes a fresh instance
 * through create and runs its body once, directly, because nothing in it suspends.
 */
package app.quran;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.ResultKt;
import database.AyatRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import model.AyatRecord;

public final class SearchFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The search query as typed; it is lowercased only in local copies.
     */
    public final String value;
    public final SurahFragment holder;

    public SearchFilter(SurahFragment holder, String str, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.value = str;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        SearchFilter filter = (SearchFilter) create(receiver, continuation);
        Unit unit = Unit.INSTANCE;
        filter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchFilter(this.holder, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Items are cleared first so each search replaces the previous results. The placeholder at
        // index 0 is why the result toast subtracts one.
        this.holder.items.clear();
        this.holder.items.add(new AyatRecord(0, 0, 0, "", "", "", "", "", "", ""));
        Context requireContext = this.holder.requireContext();
        // index is zero-based, while the repository takes a surah number, so index 0 reads surah
        // 1.
        ArrayList<AyatRecord> ayats = (new AyatRepository(requireContext, 0)
                .getSurahAyat(this.holder.index + 1));
        ArrayList<AyatRecord> matches = new ArrayList();
        for (Object item : ayats) {
            AyatRecord element = (AyatRecord) item;
            Context context = holder.requireContext();
            // The TRANSLATION preference selects the field: 1 gives translation1, 2 (the default)
            // gives translation2, any other value gives translation3. Each is lowercased like the
            // query.
            String str = (context.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2) != 1 ? (context.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2) != 2 ? element.translation3 : element.translation2) : element.translation1).toLowerCase(Locale.getDefault());
            String toLowerCase = this.value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // Case is ignored by lowercasing both sides beforehand, so the contains check itself
            // is case-sensitive.
            if (StringsKt.contains(str, toLowerCase, false)) {
                matches.add(element);
            }
        }
        for (AyatRecord ayatData : matches) {
            Context context = holder.requireContext();
            // The verse is chosen by the same preference rule as in the filter above.
            String localizedVerse, verse = context.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2) != 1 ? context.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2) != 2 ? ayatData.translation3 : ayatData.translation2 : ayatData.translation1;
            String lowercaseVerse = verse.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowercaseVerse, "this as java.lang.String).toLowerCase(locale)");
            String lowercaseQuery = this.value.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowercaseQuery, "this as java.lang.String).toLowerCase(locale)");
            // Only the first occurrence is found and highlighted. For the verse "Say: He is Allah"
            // and the query "he", the lowercased verse has "he" at 5. That gives the prefix "Say:
            // ", the match "He" and the suffix " is Allah". Slicing the original verse keeps its
            // casing.
            int startQueryOccurrence = StringsKt.indexOf(lowercaseVerse, lowercaseQuery, 0, false);
            String prefix = verse.substring(0, startQueryOccurrence);
            Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String…ing(startIndex, endIndex)");
            String substring = verse.substring(startQueryOccurrence, this.value.length() + startQueryOccurrence);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            String suffix = verse.substring(startQueryOccurrence + this.value.length());
            Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");

            // Highlight the matched part of the verse
            localizedVerse = prefix + "<b><font color=#2979FF>" + substring + "</font></b>" + suffix;


            // Argument order is id, surah, ayat, arabic, pronunciation, translation2, transliteration,
            // translation1, bookmark, translation3. The highlighted text replaces only the field
            // matching the preference value.
            AyatRecord updatedAyat = new AyatRecord(ayatData.id, ayatData.surahNumber, ayatData.ayatNumber, ayatData.arabicText, ayatData.pronunciation, holder.requireContext().getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2) == 2 ? localizedVerse : ayatData.translation2, ayatData.transliteration, holder.requireContext().getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2) == 1 ? localizedVerse : ayatData.translation1, ayatData.bookmark, holder.requireContext().getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2) == 3 ? localizedVerse : ayatData.translation3);


            // Results keep the repository's ayat order after the placeholder.
            this.holder.items.add(updatedAyat);
        }
        // Adapter updates and the toast must run on the main thread, so they are posted there.
        holder.requireActivity().runOnUiThread(new SearchUiUpdater(holder, 0));
        return Unit.INSTANCE;
    }

}
