/*
 * Holds the views for SurahAdapter2's two row layouts; viewType 0 finds the surah-name row's views
 * and any other value finds the verse row's views. Fields belonging to the layout that was not
 * chosen stay null, which is why SurahAdapter2 checks each one before use. arabicView is the only
 * field set in both branches, which lets it be final.
 */
package app.quran.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

public final class MixedRowHolder extends RecyclerView.ViewHolder {
  public TextView countView;
  public TextView nameView;
  public TextView fromView;
  public final TextView arabicView;
  public TextView pronView;
  public ImageView shareView;
  public TextView ayatNoView;
  public ImageView bookmarkView;
  public TextView surahNameView;
  public TextView translationView;

  /**
   * Takes viewType before view, the opposite order from VerseHolder's constructor.
   */
  public MixedRowHolder(int viewType, View view) {
    super(view);
    if (viewType == 0) {
       View found = view.findViewById(R.id.count);
       this.countView = (TextView)found;
       found = view.findViewById(R.id.name);
       this.nameView = (TextView)found;
       found = view.findViewById(R.id.from);
       this.fromView = (TextView)found;
       found = view.findViewById(R.id.arabic);
       this.arabicView = (TextView)found;
    } else {
       View found = view.findViewById(R.id.pron);
       this.pronView = (TextView)found;
       found = view.findViewById(R.id.share);
       this.shareView = (ImageView)found;
       found = view.findViewById(R.id.arabic);
       this.arabicView = (TextView)found;
       found = view.findViewById(R.id.ayat_no);
       this.ayatNoView = (TextView)found;
       found = view.findViewById(R.id.bookmark);
       this.bookmarkView = (ImageView)found;
       found = view.findViewById(R.id.surah_name);
       this.surahNameView = (TextView)found;
       found = view.findViewById(R.id.translation);
       this.translationView = (TextView)found;
    }

 }
}
