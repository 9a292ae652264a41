/*
 * Caches the name, start-position and count text views of one para row so that ParaAdapter can
 * fill them without repeated lookups.
 */
package app.quran.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

public final class ParaViewHolder extends RecyclerView.ViewHolder {
  public final TextView nameView;
  public final TextView fromView;
  public final TextView countView;

  public ParaViewHolder(View view) {
    super(view);
    View found = view.findViewById(R.id.name);
    this.nameView = (TextView)found;
    found = view.findViewById(R.id.from);
    this.fromView = (TextView)found;
    found = view.findViewById(R.id.count);
    this.countView = (TextView)found;
  }


}
