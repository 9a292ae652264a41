/*
 * Keeps the four text views of a header row (count, name, from and arabic), looked up once when
 * the holder is built so that binding code can set text without searching again.
 */
package app.quran.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
   public final TextView countView;
   public final TextView nameView;
   public final TextView fromView;
   public final TextView arabicView;

   public HeaderViewHolder(View view) {
      super(view);
      
      // Each lookup is checked, so a layout missing any of these ids makes construction throw
      // instead of leaving a null field.
      View found = view.findViewById(R.id.count);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.count)");
      this.countView = (TextView)found;
      found = view.findViewById(R.id.name);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.name)");
      this.nameView = (TextView)found;
      found = view.findViewById(R.id.from);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.from)");
      this.fromView = (TextView)found;
      found = view.findViewById(R.id.arabic);
      Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.arabic)");
      this.arabicView = (TextView)found;
   }
}
