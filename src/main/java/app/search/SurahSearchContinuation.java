/*
 * Coroutine body for a search by surah number. It empties the shared results list o, then, based
 * on the radio button checked in group j, collects either the matching surah from AyahRepository
 * or every ayah of that surah from AyatRepository, wrapping each in a SurahRecord. Finally it
 * posts SearchResultRunnable with mode 0 to the UI thread of activity k, which shows o in the
 * adapter.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;
import android.widget.RadioGroup;

import androidx.appcompat.widget.l3_2;

import com.mireno.holyquran.R;

import database.AyahRepository;
import database.AyatRepository;

import java.util.ArrayList;
import java.util.Iterator;

import model.AyatRecord;
import model.SurahInfo;
import model.SurahRecord;

import kotlin.jvm.functions.Function2;

public final class SurahSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final l3_2 searchView;
    public final int surahNumber;

    public SurahSearchContinuation(l3_2 searchView, int surahNumber, Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
        this.surahNumber = surahNumber;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance bound to the completion and runs invokeSuspend directly;
        // the body has no suspending calls, so the search finishes before invoke returns Unit.
        SurahSearchContinuation continuation = (SurahSearchContinuation) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create carries over searchView and surahNumber; only the continuation differs between
        // instances.
        return new SurahSearchContinuation(this.searchView, this.surahNumber, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // o is cleared before filling so results never mix with a previous search, even when
        // neither branch below runs.
        l3_2 helper = this.searchView;
        ((ArrayList) helper.o).clear();
        RadioGroup radioGroup = (RadioGroup) helper.j;
        // Boxing lets a missing group stay null; with no button checked the id is -1, so neither
        // branch runs and an empty list is still published.
        Integer checkedId = radioGroup != null ? new Integer(radioGroup.getCheckedRadioButtonId()) : null;
        int number = this.surahNumber;
        if (checkedId != null && checkedId.intValue() == R.id.surah) {
            ArrayList surahs = new AyahRepository((Activity) helper.k).getSurahList();
            ArrayList matches = new ArrayList();
            Iterator it = surahs.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Only surahs whose number equals surahNumber are kept; surahNumber 36 keeps just
                // surah 36, and a number with no surah keeps none.
                if (((SurahInfo) next).number == number) {
                    matches.add(next);
                }
            }
            Iterator it2 = matches.iterator();
            while (it2.hasNext()) {
                SurahInfo surahInfo = (SurahInfo) it2.next();
                ArrayList results = (ArrayList) helper.o;
                int surahNo = surahInfo.number;
                String name = surahInfo.name;
                String meaning = surahInfo.meaning;
                int ayatCount = surahInfo.ayatCount;
                String revelationPlace = surahInfo.revelationPlace;
                // The first argument is 0 here and 1 in the ayah branch; the ayah slots are filled
                // with 0 or null.
                results.add(new SurahRecord(0, surahNo, name, meaning, ayatCount, revelationPlace, 0, 0, null, null, null, null, null, null, null, null, 65472));
            }
        } else if (checkedId != null && checkedId.intValue() == R.id.ayat) {
            ArrayList ayats = new AyatRepository((Activity) helper.k, 0).getAyatList();
            ArrayList matches = new ArrayList();
            Iterator it3 = ayats.iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                // Every ayah whose surahNumber matches is kept, so surah 2 yields all of its ayahs
                // in repository order.
                if (((AyatRecord) next2).surahNumber == number) {
                    matches.add(next2);
                }
            }
            Iterator it4 = matches.iterator();
            while (it4.hasNext()) {
                AyatRecord ayatRecord = (AyatRecord) it4.next();
                ArrayList results = (ArrayList) helper.o;
                int id = ayatRecord.id;
                int ayatNumber = ayatRecord.ayatNumber;
                int ayatSurahNumber = ayatRecord.surahNumber;
                String arabicText = ayatRecord.arabicText;
                String pronunciation = ayatRecord.pronunciation;
                String firstTranslation = ayatRecord.translation2;
                String firstTranslationNote = ayatRecord.transliteration;
                String secondTranslation = ayatRecord.translation1;
                String secondTranslationNote = ayatRecord.bookmark;
                String thirdTranslation = ayatRecord.translation3;
                Activity activity = (Activity) helper.k;
                // Read again for each match: TRANSLATION 1 picks translation1, 2 or unset picks
                // translation2, and any other value picks translation3 for the sixteenth argument.
                int translation = activity.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2);
                results.add(new SurahRecord(1, id, null, null, 0, null, ayatNumber, ayatSurahNumber, arabicText, pronunciation, firstTranslation, firstTranslationNote, secondTranslation, secondTranslationNote, thirdTranslation, translation != 1 ? translation != 2 ? thirdTranslation : firstTranslation : secondTranslation, 60));
            }
        }
        ((Activity) helper.k).runOnUiThread(new SearchResultRunnable(helper, 0));
        return Unit.INSTANCE;
    }
}
