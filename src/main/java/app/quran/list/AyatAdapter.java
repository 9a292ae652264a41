/*
 * Binds a mixed list of verse rows and surah header rows for one reading screen, with each row's
 * layout chosen by the item's type field. The constructor reads the LANGUAGE preference once and
 * builds a NumberFormat that later formats every verse number. onCreateViewHolder inflates a
 * layout per type, and onBindViewHolder fills whichever views that layout contains. Bookmark icons
 * come from a fresh database read on each bind, not from the list item, so they track the stored
 * state.
 */
package app.quran.list;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ActionClickListener2;

import com.mireno.holyquran.R;

import model.AyahItem;
import model.AyatRecord;
import model.SurahInfo;

import database.AyahRepository;
import database.AyatRepository;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class AyatAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList items;
    public final AyatRepository database;
    public final NumberFormat numberFormat;

    public AyatAdapter(Context context, ArrayList items) {
       this.context = context;
       this.items = items;
       // Kept for the adapter's lifetime so that each bind can look up a verse's stored bookmark
       // flag by id.
       this.database = new AyatRepository(context, 0);
       // With the "bn" default, a missing preference still yields a locale, and requireNonNull
       // only fails if the stored value itself is null.
       String language = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "bn");
       Objects.requireNonNull(language);
       Locale locale = new Locale(language);
       NumberFormat format = NumberFormat.getInstance(locale);
       this.numberFormat = format;
   }

   /**
    * Copies ten fields positionally into the AyatRecord constructor; translation2 goes in the
    * sixth slot, translation1 in the eighth and translation3 last, so any change to that
    * constructor's parameter order must be mirrored here.
    */
   public static AyatRecord toAyatRecord(AyahItem it) {
       return new AyatRecord(it.id, it.surahNo, it.ayatNo, it.arabic, it.arabicAlt, it.translation2, it.transliteration, it.translation1, it.bookmark, it.translation3);
   }

   @Override
   public int getItemCount() {
      ArrayList list = this.items;
      return list.size();
   }

   @Override
   public int getItemViewType(int position) {
      // RecyclerView passes this value to onCreateViewHolder, so an item's type decides both its
      // layout and which branch of onBindViewHolder runs.
      return ((AyahItem)this.items.get(position)).type;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       AyatHolder holder1 = (AyatHolder)holder;
       Context context = this.context;
       final AyahItem ayah = (AyahItem)this.items.get(position);
       // Type 0 is a verse row and any other type is a header row; every view is null-checked
       // because each layout holds only its own ids.
       if(((AyahItem)this.items.get(position)).type == 0) {
           TextView ayatNoView = holder1.ayatNoView;
           if (ayatNoView != null) {
               // Formatted with the locale taken from the LANGUAGE preference, so the verse number
               // follows that locale's digit and grouping rules.
               ayatNoView.setText(((NumberFormat) this.numberFormat).format(ayah.ayatNo));
           }

           TextView arabicView = holder1.arabicView;
           if (arabicView != null) {
               arabicView.setText(ayah.arabic);
           }

           TextView pronView = holder1.pronView;
           if (pronView != null) {
               pronView.setText(ayah.transliteration);
           }

           TextView surahNameView = holder1.surahNameView;
           if (surahNameView != null) {
               // A new AyahRepository is created on every bind; an unknown surah number leaves the
               // name text null rather than throwing.
               SurahInfo surahInfo = (new AyahRepository(context)).getSurah(ayah.surahNo);
               surahNameView.setText(surahInfo != null ? surahInfo.name : null);
           }

           TextView translationView = holder1.translationView;
           if (translationView != null) {
               String translation = ayah.translation1;
               Spanned spanned;
               // From API 24 the flag-taking overload is used with compact mode; older releases
               // only have the single-argument form.
               if (Build.VERSION.SDK_INT >= 24) {
                   spanned = Html.fromHtml(translation, Html.FROM_HTML_MODE_COMPACT);
               } else {
                   spanned = Html.fromHtml(translation);
               }

               translationView.setText(spanned);
           }

           View shareView = holder1.shareView;
           if (shareView != null) {
               shareView.setOnClickListener(new ActionClickListener2(1, this, ayah));
           }

           ImageView bookmarkView = holder1.bookmarkView;
           if (bookmarkView != null) {
               Resources resources = context.getResources();
               // Reads the stored record instead of ayah.bookmark, so the icon reflects bookmarks
               // toggled since the list was built; a missing record throws here.
               AyatRecord record = this.database.getAyat(ayah.id);
               Objects.requireNonNull(record);
               // Only the exact string "T" counts as bookmarked; any other value, including null,
               // shows the outline icon.
               int drawableId = "T".equals(record.bookmark) ? R.drawable.ic_baseline_bookmark_24 : R.drawable.ic_baseline_bookmark_border_24;
               bookmarkView.setImageDrawable(resources.getDrawable(drawableId, null));
           }

           if (bookmarkView != null) {
               bookmarkView.setOnClickListener(new BookmarkClickListener(this, ayah, bookmarkView, 0));
           }

           View rowView = holder1.itemView;
           // Runs on every bind, so rows scrolled back into view replay the slide-in.
           rowView.startAnimation(AnimationUtils.loadAnimation(rowView.getContext(), R.anim.slide_in_right));
       } else {
           TextView nameView = holder1.nameView;
           if (nameView != null) {
               nameView.setText(ayah.surahName);
           }

           TextView detailsView = holder1.detailsView;
           if (detailsView != null) {
               detailsView.setText(ayah.surahDetails);
           }

           TextView meaningView = holder1.meaningView;
           if (meaningView != null) {
               meaningView.setText(ayah.surahMeaning);
           }
       }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // viewType 1 gets the header layout and every other value gets the verse layout.
       View view = LayoutInflater.from(this.context).inflate(viewType == 1 ? R.layout.layout_ayat_header : R.layout.layout_ayat, parent, false);
       return new AyatHolder(view, viewType) ;
   }
}
