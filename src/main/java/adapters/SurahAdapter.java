/*
 * Binds each bookmarked AyatRecord into an AyatHolder built as a plain ayat row. The script,
 * transliteration and translation settings are read from the APPLICATION preferences at every
 * bind, so a change shows on the next rebind. The bookmark icon carries its record as a tag for
 * the shared BookmarkListener. A row tap hands AdHelper.openSurah a 0-based surah index together
 * with the ayat number as stored.
 */
package adapters;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.ads.AdHelper;
import app.quran.BookmarkListener;
import app.quran.list.AyatHolder;
import model.AyatRecord;

/**
 * The bookmarks tab: one layout_ayat row a bookmarked ayat, in the chosen script and translation.
 * A tap opens the surah at that ayat; the bookmark icon removes the bookmark.
 */
public final class SurahAdapter extends RecyclerView.Adapter<AyatHolder> {
    public final Context context;
    public final ArrayList<AyatRecord> items;
    public final BookmarkListener listener;
    public final NumberFormat numberFormat;

    public SurahAdapter(Context context, ArrayList<AyatRecord> items, BookmarkListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The format is fixed here from the LANGUAGE preference, default bn. Ayat numbers follow
        // that locale until a new adapter is built.
        this.numberFormat = NumberFormat.getInstance(new Locale(PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "bn")));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final AyatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 makes AyatHolder find the ayat row's views rather than the header's.
        return new AyatHolder(LayoutInflater.from(context).inflate(R.layout.layout_ayat, parent, false), 0);
    }

    @Override
    public final void onBindViewHolder(AyatHolder holder, int position) {
        AyatRecord ayat = items.get(position);
        int translation = context.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2);
        holder.ayatNoView.setText(numberFormat.format(ayat.ayatNumber));
        // surahNumber is 1-based, so surah 1 reads index 0 of surah_name.
        holder.surahNameView.setText(context.getResources().getStringArray(R.array.surah_name)[ayat.surahNumber - 1]);
        holder.arabicView.setText(context.getSharedPreferences("APPLICATION", 0).getBoolean("ARABIC_TYPE", true) ? ayat.arabicText : ayat.pronunciation);
        holder.pronView.setText(ayat.transliteration);
        holder.pronView.setVisibility(context.getSharedPreferences("APPLICATION", 0).getBoolean("TRANSLITERATION", true) ? View.VISIBLE : View.GONE);
        // TRANSLATION picks the text: 1 and 3 pick their own field, and any other value gives
        // translation2. The default 2 shows translation2, and 0 also hides the view on the next
        // line.
        holder.translationView.setText(Html.fromHtml(translation == 1 ? ayat.translation1 : translation == 3 ? ayat.translation3 : ayat.translation2));
        holder.translationView.setVisibility(translation == 0 ? View.GONE : View.VISIBLE);
        holder.shareView.setVisibility(View.GONE);
        // Every row here is a bookmark, so the icon is always the filled one.
        holder.bookmarkView.setImageResource(R.drawable.ic_baseline_bookmark_24);
        holder.bookmarkView.setTag(ayat);
        holder.bookmarkView.setOnClickListener(listener);
        holder.itemView.setOnClickListener(view -> AdHelper.openSurah(context, ayat.surahNumber - 1, ayat.ayatNumber));
    }
}
