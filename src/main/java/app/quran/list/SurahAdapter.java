/*
 * Lists the surahs as name rows, with numbers formatted in the locale from the LANGUAGE preference
 * and a SurahClickListener built for each bound position. Every bind also restarts a slide-in
 * animation, so rows slide in again when scrolled back into view.
 */
package app.quran.list;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.listener.ReaderHost;
import model.SurahInfo;

/** The surah tab: one layout_surah_name row a surah; a tap opens it (SurahClickListener kind 1). */
public final class SurahAdapter extends RecyclerView.Adapter<HeaderViewHolder> {
    public final Context context;
    public final ArrayList<SurahInfo> items;
    public final ReaderHost host;
    public final NumberFormat numberFormat;

    public SurahAdapter(Context context, ArrayList<SurahInfo> items, ReaderHost host) {
        this.context = context;
        this.items = items;
        this.host = host;
        // The format is fixed at construction, so a LANGUAGE change shows only in a new adapter.
        this.numberFormat = NumberFormat.getInstance(new Locale(PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "bn")));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_surah_name, parent, false));
    }

    @Override
    public final void onBindViewHolder(HeaderViewHolder holder, int position) {
        SurahInfo surah = items.get(position);
        holder.countView.setText(numberFormat.format(surah.number));
        holder.nameView.setText(surah.name);
        // Only the exact string Meccan picks meccan; any other value, null included, shows
        // medinan.
        String place = context.getString("Meccan".equals(surah.revelationPlace) ? R.string.meccan : R.string.medinan);
        // For a Meccan surah of 7 ayat, the line is the meccan text, three spaces, a bar, three
        // spaces, 7 in the locale's format, a space and the verses text.
        holder.fromView.setText(place + "   |   " + numberFormat.format(surah.ayatCount) + " " + context.getString(R.string.verses));
        holder.arabicView.setText(surah.meaning);
        // A new listener each bind captures this bind's position, so a recycled row opens its
        // current surah.
        holder.itemView.setOnClickListener(new SurahClickListener(this, position, 1));
        View row = holder.itemView;
        row.startAnimation(AnimationUtils.loadAnimation(row.getContext(), R.anim.slide_in_right));
    }
}
