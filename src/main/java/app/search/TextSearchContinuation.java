/*
 * Coroutine body for a text search. It empties the shared results list o and, based on the radio
 * button checked in j, matches the query against surah names, the Arabic text of each ayah, or the
 * translation chosen by the TRANSLATION preference. Ayah and translation hits get the first
 * occurrence of the query wrapped in bold blue font tags. The filled list then reaches the UI
 * thread through SearchResultRunnable with mode 1.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.widget.RadioGroup;

import androidx.appcompat.widget.l3_2;

import com.mireno.holyquran.R;

import database.AyahRepository;
import database.AyatRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import model.AyatRecord;
import model.SurahInfo;
import model.SurahRecord;

import kotlin.jvm.functions.Function2;

public final class TextSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final l3_2 searchView;

    public TextSearchContinuation(l3_2 searchView, String query, Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
        this.query = query;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke makes a new instance and runs invokeSuspend at once; nothing here suspends, so
        // the whole search runs on whichever thread calls invoke.
        TextSearchContinuation continuation = (TextSearchContinuation) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create carries over searchView and query; only the continuation argument changes.
        return new TextSearchContinuation(this.searchView, this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Clearing o first keeps old hits out; if j is null or no listed button is checked, the
        // list stays empty and the toast reports 0.
        l3_2 helper = this.searchView;
        ((ArrayList) helper.o).clear();
        RadioGroup radioGroup = (RadioGroup) helper.j;
        Integer checkedId = radioGroup != null ? new Integer(radioGroup.getCheckedRadioButtonId()) : null;
        String query = this.query;
        // A RadioGroup reports -1 when nothing is checked, which equals none of the three ids.
        if (checkedId != null && checkedId.intValue() == R.id.surah) {
            ArrayList surahs = new AyahRepository((Activity) helper.k).getSurahList();
            ArrayList matches = new ArrayList();
            // The name match is literal and case-sensitive: an empty query matches every surah,
            // and a name that differs from the query only in letter case is missed.
            Iterator it = surahs.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // contains decides whether the surah name matches query.
                if (StringsKt.contains(((SurahInfo) next).name, query, false)) {
                    matches.add(next);
                }
            }
            Iterator it2 = matches.iterator();
            while (it2.hasNext()) {
                SurahInfo surahInfo = (SurahInfo) it2.next();
                ArrayList results = (ArrayList) helper.o;
                int number = surahInfo.number;
                String name = surahInfo.name;
                String meaning = surahInfo.meaning;
                int ayatCount = surahInfo.ayatCount;
                String revelationPlace = surahInfo.revelationPlace;
                // Surah hits carry only surah fields; the ayah slots stay 0 or null.
                results.add(new SurahRecord(0, number, name, meaning, ayatCount, revelationPlace, 0, 0, null, null, null, null, null, null, null, null, 65472));
            }
        } else if (checkedId != null && checkedId.intValue() == R.id.ayat) {
            ArrayList ayats = new AyatRepository((Activity) helper.k, 0).getAyatList();
            ArrayList matches = new ArrayList();
            Iterator it3 = ayats.iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                // Ayah search also compares case-sensitively, and only against arabicText.
                if (StringsKt.contains(((AyatRecord) next2).arabicText, query, false)) {
                    matches.add(next2);
                }
            }
            Iterator it4 = matches.iterator();
            while (it4.hasNext()) {
                AyatRecord ayatRecord = (AyatRecord) it4.next();
                String arabicText = ayatRecord.arabicText;
                StringBuilder highlightedBuilder = new StringBuilder();
                // indexOf marks where query starts in arabicText. substring throws unless that
                // index lies between 0 and the text length.
                int index = StringsKt.indexOf(arabicText, query, 0, false);
                // The filter above already found query in arabicText under the same case rule, so
                // index is at least 0 here.
                String before = arabicText.substring(0, index);
                int length = query.length();
                // Only the first occurrence is wrapped: for text "abcdcd" and query "cd", index 2
                // gives "ab<b><font color=#2979FF>cd</font></b>cd".
                highlightedBuilder.append(before + "<b><font color=#2979FF>" + query + "</font></b>" + arabicText.substring(length + index));
                String highlighted = highlightedBuilder.toString();
                ArrayList results = (ArrayList) helper.o;
                int id = ayatRecord.id;
                int ayatNumber = ayatRecord.ayatNumber;
                int surahNumber = ayatRecord.surahNumber;
                String pronunciation = ayatRecord.pronunciation;
                String firstTranslationNote = ayatRecord.transliteration;
                String secondTranslation = ayatRecord.translation1;
                String secondTranslationNote = ayatRecord.bookmark;
                Activity activity = (Activity) helper.k;
                // Read again for each hit: 1 gives translation1, 2 or unset gives translation2,
                // and anything else gives translation3.
                int translation = activity.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2);
                // The highlighted Arabic takes the slot that holds plain arabicText in the meaning
                // branch.
                results.add(new SurahRecord(1, id, null, null, 0, null, ayatNumber, surahNumber, highlighted, pronunciation, null, firstTranslationNote, secondTranslation, secondTranslationNote, null, translation != 1 ? translation != 2 ? ayatRecord.translation3 : ayatRecord.translation2 : ayatRecord.translation1, 17468));
            }
        } else if (checkedId != null && checkedId.intValue() == R.id.meaning) {
            // Meaning search scans every ayah from AyatRepository, not just one surah.
            ArrayList ayats = new AyatRepository((Activity) helper.k, 0).getAyatList();
            ArrayList matches = new ArrayList();
            Iterator it5 = ayats.iterator();
            while (it5.hasNext()) {
                Object next3 = it5.next();
                AyatRecord ayatRecord2 = (AyatRecord) next3;
                Activity activity2 = (Activity) helper.k;
                // The preference is read once per ayah, and the same field it selects is used
                // again below for highlighting.
                int translation = activity2.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2);
                String meaningText;
                if (translation != 1) {
                    if (translation != 2) {
                        meaningText = ayatRecord2.translation3.toLowerCase(Locale.getDefault());
                    } else {
                        meaningText = ayatRecord2.translation2.toLowerCase(Locale.getDefault());
                    }
                } else {
                    meaningText = ayatRecord2.translation1.toLowerCase(Locale.getDefault());
                }
                // The query is lowercased with Locale.ROOT and the translation above with the
                // default locale; query "MERCI" becomes "merci" and matches "The Most Merciful".
                String lowerQuery = query.toLowerCase(Locale.ROOT);
                if (StringsKt.contains(meaningText, lowerQuery, false)) {
                    matches.add(next3);
                }
            }
            Iterator it6 = matches.iterator();
            while (it6.hasNext()) {
                AyatRecord ayatRecord3 = (AyatRecord) it6.next();
                Activity activity3 = (Activity) helper.k;
                int translation = activity3.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2);
                String meaningText;
                if (translation != 1) {
                    if (translation != 2) {
                        meaningText = ayatRecord3.translation3;
                    } else {
                        meaningText = ayatRecord3.translation2;
                    }
                } else {
                    meaningText = ayatRecord3.translation1;
                }
                String lowerMeaning = meaningText.toLowerCase(Locale.getDefault());
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                // The position is found in the lowercased copies but cut from the original
                // meaningText, so the highlighted text keeps its source casing.
                int index = StringsKt.indexOf(lowerMeaning, lowerQuery, 0, false);
                String before = meaningText.substring(0, index);
                String matched = meaningText.substring(index, query.length() + index);
                String after = meaningText.substring(query.length() + index);
                // With "In the Name of God" and query "name", index 7 gives before "In the ",
                // matched "Name" and after " of God".
                String highlighted = before + "<b><font color=#2979FF>" + matched + "</font></b>" + after;
                ArrayList results = (ArrayList) helper.o;
                int id = ayatRecord3.id;
                int ayatNumber = ayatRecord3.ayatNumber;
                int surahNumber = ayatRecord3.surahNumber;
                String arabicText = ayatRecord3.arabicText;
                String pronunciation = ayatRecord3.pronunciation;
                String firstTranslation = ayatRecord3.translation2;
                String firstTranslationNote = ayatRecord3.transliteration;
                String secondTranslation = ayatRecord3.translation1;
                String secondTranslationNote = ayatRecord3.bookmark;
                // The highlighted translation goes in the sixteenth argument, where the other ayah
                // branch puts the plain preferred translation.
                results.add(new SurahRecord(1, id, null, null, 0, null, ayatNumber, surahNumber, arabicText, pronunciation, firstTranslation, firstTranslationNote, secondTranslation, secondTranslationNote, null, highlighted, 16444));
            }
        }
        ((Activity) helper.k).runOnUiThread(new SearchResultRunnable(helper, 1));
        return Unit.INSTANCE;
    }
}
