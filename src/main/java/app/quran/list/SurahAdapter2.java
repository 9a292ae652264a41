/*
 * Drives a list that mixes surah rows (type 0) and verse rows (any other type), with each
 * SurahRecord's type picking the layout and the bind branch. Surah rows open the reader at the
 * start of that surah through SurahClickListener. Verse rows render Arabic and translation as
 * HTML, show or hide transliteration, and apply font sizes, all read from the "APPLICATION"
 * preferences on every bind. Share, row and bookmark clicks are wired to AyatClickListener and
 * BookmarkClickListener, and the bookmark icon is read from the database each time.
 */
package app.quran.list;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import model.AyatRecord;
import model.SurahInfo;
import model.SurahRecord;

import database.AyahRepository;
import database.AyatRepository;

import java.util.ArrayList;
import java.util.Objects;

public final class SurahAdapter2 extends RecyclerView.Adapter {
  public final Context context;
  public final ArrayList items;
  /**
   * Created once in the constructor and used on each verse bind to read that verse's stored
   * bookmark flag.
   */
  public final AyatRepository database;

  @Override
  public int getItemCount() {
     return this.items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
     MixedRowHolder holder = (MixedRowHolder)viewHolder;
     // Reads the record's type field, so the branch here always matches the layout that
     // onCreateViewHolder inflated.
     final int viewType = this.getItemViewType(position);
     Context context = this.context;
     final ArrayList items = this.items;
     if (viewType == 0) {
        TextView nameView = holder.countView;
        if(nameView != null){
            // Shows the raw id through String.valueOf, with no locale formatting, unlike the other
            // adapters.
            nameView.setText(String.valueOf(((SurahRecord) items.get(position)).id));
        }
        nameView = holder.nameView;
        if(nameView != null){
            nameView.setText(((SurahRecord) items.get(position)).name);
        }
        nameView = holder.fromView;
        if(nameView != null){
            // Joins detail and verse count, for example "<detail>   |   7 VERSES" for a record
            // with verseCount 7.
            nameView.setText(((SurahRecord) items.get(position)).detail + "   |   " + ((SurahRecord) items.get(position)).verseCount + " VERSES");
        }
        nameView = holder.arabicView;
        if(nameView != null){
            nameView.setText(((SurahRecord) items.get(position)).arabicName);
        }
        // Action 0 opens the surah at index id - 1 and verse 0.
        holder.itemView.setOnClickListener(new SurahClickListener(this, position, 0));
        View surahView = holder.itemView;
        surahView.startAnimation(AnimationUtils.loadAnimation(surahView.getContext(), R.anim.slide_in_right));
     } else {
        SurahRecord surah = (SurahRecord)items.get(position);
        TextView ayatNoView = holder.ayatNoView;
        if (ayatNoView != null) {
           ayatNoView.setText(String.valueOf(surah.ayatNo));
        }

        TextView arabicView = holder.arabicView;
        if(arabicView != null){
           // ARABIC_TYPE defaults to true, which picks arabicAlt; false picks arabic. Either
           // string is parsed as HTML.
           String arabic = context.getSharedPreferences("APPLICATION", 0).getBoolean("ARABIC_TYPE", true) ? surah.arabicAlt : surah.arabic;
           Spanned arabicText;
           if (Build.VERSION.SDK_INT >= 24) {
              arabicText = Html.fromHtml(arabic, Html.FROM_HTML_MODE_COMPACT);
           } else {
              arabicText = Html.fromHtml(arabic);
           }
           arabicView.setText((CharSequence)arabicText);
        }

        boolean showTransliteration = context.getSharedPreferences("APPLICATION", 0).getBoolean("TRANSLITERATION", true);
        TextView pronView = holder.pronView;
        // Visibility is set in both directions because holders are recycled: a row hidden on an
        // earlier bind must be made visible again.
        if(showTransliteration){
            if(pronView != null){
                String pron = surah.transliteration;
                pronView.setText(pron);
            }
            if(pronView != null){
                pronView.setVisibility(View.VISIBLE);
            }
        } else if(pronView != null) {
            pronView.setVisibility(View.GONE);
        }

        TextView surahNameView = holder.surahNameView;
        if(surahNameView != null){
            SurahInfo surahInfo = (new AyahRepository(context)).getSurah(surah.surahNo);
            surahNameView.setText(surahInfo != null ? surahInfo.name : null);
        }
        TextView translationView = holder.translationView;
        if(translationView != null){
            // Reset to visible on every bind for the same recycling reason, although nothing in
            // this adapter hides it.
            translationView.setVisibility(View.VISIBLE);
        }
        if(translationView != null){
            String translation = surah.displayTranslation;
            Spanned translationText;
            if (Build.VERSION.SDK_INT >= 24) {
                translationText = Html.fromHtml(translation, Html.FROM_HTML_MODE_COMPACT);
            } else {
                translationText = Html.fromHtml(translation);
            }
            translationView.setText((CharSequence)translationText);
        }

        View shareView = holder.shareView;
        if(shareView != null){
            // Share button: this constructor order gives kind 0, which sends the verse's Arabic
            // text.
            shareView.setOnClickListener(new AyatClickListener(surah, this));
        }
        ImageView bookmarkView = holder.bookmarkView;
        if(bookmarkView != null){
            Resources resources = context.getResources();
            AyatRecord record = this.database.getAyat(surah.id);
            Objects.requireNonNull(record);
            // Only a stored bookmark of exactly "T" shows the filled icon; a missing record throws
            // at requireNonNull above.
            int drawableId = "T".equals(record.bookmark) ? R.drawable.ic_baseline_bookmark_24 : R.drawable.ic_baseline_bookmark_border_24;
            bookmarkView.setImageDrawable(resources.getDrawable(drawableId, null));
        }
        if(bookmarkView != null){
            // This listener gets the whole holder with mode 1, while AyatAdapter passes the
            // ImageView with mode 0.
            bookmarkView.setOnClickListener(new BookmarkClickListener(this, surah, holder, 1));
        }
        // Row tap: this constructor order gives kind 1, which opens the reader at this verse.
        holder.itemView.setOnClickListener(
                new AyatClickListener(this, surah)
        );
        if(arabicView != null){
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the stored sizes (default 28 for Arabic, 18
            // for the others) scale with the user's font setting.
            arabicView.setTextSize(2, context.getSharedPreferences("APPLICATION", 0).getFloat("FONT_SIZE", 28F));
        }
        if(pronView != null){
            pronView.setTextSize(2, context.getSharedPreferences("APPLICATION", 0).getFloat("TRANSLITERATION_FONT_SIZE", 18F));
        }
        if(translationView != null){
            translationView.setTextSize(2, context.getSharedPreferences("APPLICATION", 0).getFloat("TRANSLATION_FONT_SIZE", 18F));
        }
     }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     // viewType 0 gets the surah-name layout and every other value gets the verse layout, matching
     // MixedRowHolder's split.
     View view = LayoutInflater.from(this.context).inflate(viewType == 0 ? R.layout.layout_surah_name : R.layout.layout_ayat, parent, false);
     return new MixedRowHolder(viewType, view);
  }

  public static AyatRecord toAyatRecord(SurahRecord param) {
     // Positional copy into AyatRecord: variant goes in the sixth slot and translation in the
     // eighth, so keep this in step with the constructor's parameter order.
     return new AyatRecord(param.id, param.surahNo, param.ayatNo, param.arabic, param.arabicAlt, param.variant, param.transliteration, param.translation, param.bookmark, param.extra);
  }

  /**
   * Takes an Activity, and AyatClickListener and SurahClickListener start activities from this
   * stored context.
   */
  public SurahAdapter2(Activity context, ArrayList items) {
     super();
     this.context = context;
     this.items = items;
     this.database = new AyatRepository(context, 0);
  }

  @Override
  public int getItemViewType(int position) {
     return ((SurahRecord)this.items.get(position)).type;
  }
}
