/*
 * Lists paras (sections of the text), one row per ParaItem, showing the para number, how many
 * verses it spans and the surah and verse where it begins. The constructor fixes a locale-based
 * NumberFormat from the LANGUAGE preference, and every number in a row goes through it. On each
 * bind, the para's start id is resolved to a verse record and then to a surah name, so both
 * lookups must succeed or binding throws.
 */
package app.quran.list;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ActionClickListener2;

import com.mireno.holyquran.R;

import model.AyatRecord;
import model.ParaItem;
import model.SurahInfo;

import database.AyahRepository;
import database.AyatRepository;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class ParaAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final ArrayList items;
  public final NumberFormat numberFormat;

  @Override
  public int getItemCount() {
     return this.items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ParaViewHolder holder = (ParaViewHolder)viewHolder;
      final ParaItem para = (ParaItem)this.items.get(position);
      Context context = this.context;
      // A new repository is opened per bind and used only to resolve the para's first verse.
      AyatRepository database = new AyatRepository(context, 0);
      AyatRecord surah = database.getAyat(para.start);
      // Throws if start has no record, so every para must start at an existing verse.
      Objects.requireNonNull(surah);
      // Shows the para number itself, not the adapter position.
      holder.countView.setText((CharSequence)((NumberFormat) this.numberFormat).format(Integer.valueOf(para.number)));
      String text = context.getResources().getString(R.string.para);
      // The count is inclusive of both ends and assumes contiguous ids: start 8 and end 148
      // give 141 verses.
      StringBuilder builder = (new StringBuilder()).append(text).append(' ').append(((NumberFormat) this.numberFormat).format(Integer.valueOf(para.number))).append(" -> ").append(((NumberFormat) this.numberFormat).format(Integer.valueOf(para.end + 1 - para.start))).append(' ');
      text = context.getResources().getString(R.string.verses);
      holder.nameView.setText((CharSequence)builder.append(text).toString());
      text = context.getResources().getString(R.string.starts_at);
      // The start record supplies the surah number for the name lookup and the verse number for
      // the text below it.
      SurahInfo surahInfo = (new AyahRepository(context)).getSurah(surah.surahNumber);
      Objects.requireNonNull(surahInfo);
      StringBuilder startBuilder = (new StringBuilder()).append(text).append(": ").append(surahInfo.name).append(", ");
      text = context.getResources().getString(R.string.verses);
      // Produces "<starts_at>: <surah name>, <verses> <n>"; a start record with ayatNumber 142
      // ends the text with 142 formatted in the chosen locale.
      holder.fromView.setText((CharSequence)startBuilder.append(text).append(' ').append(((NumberFormat) this.numberFormat).format(Integer.valueOf(surah.ayatNumber))).toString());
      // The whole row is clickable, and the listener gets this adapter and the para item with
      // action code 2.
      ActionClickListener2 clickListener = new ActionClickListener2(2, this, para);
      holder.itemView.setOnClickListener(clickListener);
      View rowView = holder.itemView;
      // Replayed on each bind, including rebinds of recycled rows.
      rowView.startAnimation(AnimationUtils.loadAnimation(rowView.getContext(), R.anim.slide_in_right));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     View view = LayoutInflater.from(this.context).inflate(R.layout.layout_para, parent, false);
     return new ParaViewHolder(view);
  }

  public ParaAdapter(Context context, ArrayList items) {
     super();
     this.context = context;
     this.items = items;
     // Same locale setup as AyatAdapter, so numbers in both lists use the same digits.
     String language = PreferenceManager.getDefaultSharedPreferences(this.context).getString("LANGUAGE", "bn");
     Objects.requireNonNull(language);
     Locale locale = new Locale(language);
     NumberFormat format = NumberFormat.getInstance(locale);
     this.numberFormat = format;
  }

}
