/*
 * Finds a row's views once per holder. Which set it fills depends on viewType, and the other set
 * stays null.
 */
package app.quran.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

/** A row of layout_ayat_header (viewType 1) or layout_ayat (any other). */
public final class AyatHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView detailsView;
    public TextView meaningView;
    public TextView ayatNoView;
    public TextView arabicView;
    public TextView pronView;
    public TextView surahNameView;
    public TextView translationView;
    public ImageView shareView;
    public ImageView bookmarkView;

    public AyatHolder(View view, int viewType) {
        super(view);
        // Header rows get only name, details and meaning; an ayat field of a header holder is
        // null.
        if (viewType == 1) {
            nameView = view.findViewById(R.id.name);
            detailsView = view.findViewById(R.id.details);
            meaningView = view.findViewById(R.id.meaning);
        } else {
            ayatNoView = view.findViewById(R.id.ayat_no);
            arabicView = view.findViewById(R.id.arabic);
            pronView = view.findViewById(R.id.pron);
            surahNameView = view.findViewById(R.id.surah_name);
            translationView = view.findViewById(R.id.translation);
            shareView = view.findViewById(R.id.share);
            bookmarkView = view.findViewById(R.id.bookmark);
        }
    }
}
