package app.quran.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import java.util.Objects;

public final class VerseHolder extends RecyclerView.ViewHolder {
  public TextView pronView;
  public ImageView playView;
  public ImageView shareView;
  public TextView arabicView;
  public TextView ayatNoView;
  public ImageView bookmarkView;
  public TextView translationView;
  public TextView nameView;
  public TextView detailsView;
  public TextView meaningView;

  /**
   * viewType greater than 0 selects the verse layout and zero or below selects the header layout;
   * fields of the other layout stay null.
   */
  public VerseHolder(View view, int viewType) {
    super(view);
    if (viewType > 0) {
       View found = view.findViewById(R.id.pron);
       this.pronView = (TextView)found;
       found = view.findViewById(R.id.play);
       this.playView = (ImageView)found;
       found = view.findViewById(R.id.share);
       this.shareView = (ImageView)found;
       found = view.findViewById(R.id.arabic);
       this.arabicView = (TextView)found;
       found = view.findViewById(R.id.ayat_no);
       this.ayatNoView = (TextView)found;
       found = view.findViewById(R.id.bookmark);
       this.bookmarkView = (ImageView)found;
       found = view.findViewById(R.id.translation);
       this.translationView = (TextView)found;
       ImageView clipView = this.playView;
       Objects.requireNonNull(clipView);
       // requireNonNull makes the constructor throw if the verse layout lacks play, share or
       // bookmark; clipping to the outline trims each icon to its background's outline shape.
       clipView.setClipToOutline(true);
       clipView = this.shareView;
       Objects.requireNonNull(clipView);
       clipView.setClipToOutline(true);
       clipView = this.bookmarkView;
       Objects.requireNonNull(clipView);
       clipView.setClipToOutline(true);
    } else {
       // Header rows keep only the name, details and meaning text views.
       View found = view.findViewById(R.id.name);
       this.nameView = (TextView)found;
       found = view.findViewById(R.id.details);
       this.detailsView = (TextView)found;
       found = view.findViewById(R.id.meaning);
       this.meaningView = (TextView)found;
    }

 }
}
