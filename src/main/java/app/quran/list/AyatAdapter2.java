/*
 * Turns a list of verse records into RecyclerView rows. Position 0 is a header showing the surah
 * name, details and subtitle, and every other position is a verse row bound from the record at
 * that same index. The constructor reads the LANGUAGE preference to build a locale-specific number
 * formatter and opens a repository used to look up bookmark state. Each bind of a verse row reads
 * the "APPLICATION" preferences again, so changes to script, transliteration, translation choice
 * and font sizes show up as rows are rebound. Share, play and bookmark buttons get listeners that
 * hold this adapter and the row's record.
 */
package app.quran.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import database.AyatRepository;
import model.AyatRecord;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class AyatAdapter2 extends RecyclerView.Adapter<VerseHolder> {

    /**
     * Index 0 stands for the header and is never read, because verse rows call items.get(position)
     * directly so that position and index line up.
     */
    public final ArrayList<AyatRecord> items;
    /**
     * Opened with argument 0. It is queried by record id on every verse bind to choose the
     * bookmark icon, and it is reachable by the bookmark listener through this adapter.
     */
    public final AyatRepository bookmarks;
    public final Context context;
    public final String details;
    public final NumberFormat numberFormat;
    public final String name, subtitle;

    /**
     * Starts at -1, which is below any valid adapter position.
     */
    public int selectedPosition;

    public AyatAdapter2(Context context, String name, String subtitle, String details, ArrayList<AyatRecord> items) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(details, "details");
        // Throws if name, details or items is null. Context and subtitle are not checked here.
        Intrinsics.checkNotNullParameter(items, "data");

        this.context = context;
        this.name = name;
        this.subtitle = subtitle;
        this.details = details;
        this.items = items;
        this.selectedPosition = -1;
        this.bookmarks = new AyatRepository(context, 0);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The language comes from the default preferences with "bn" as fallback, while
        // onBindViewHolder reads the separate "APPLICATION" preferences file.
        String language = prefs.getString("LANGUAGE", "bn");
        Intrinsics.checkNotNull(language);
        Locale locale = new Locale(language);
        // The formatter renders verse numbers with the conventions of that locale, so verse 12 is
        // shown in the selected language's number format rather than always as "12".
        NumberFormat format = NumberFormat.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(format, "getInstance(Locale(Appli…nData(context).language))");
        this.numberFormat = format;
    }


    @Override
    public VerseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");


        // View type 0 (position 0) inflates the header layout and any other type inflates the
        // reading layout. The view is not attached to the parent, because RecyclerView adds it
        // itself.
        int resId = viewType == 0 ? R.layout.layout_ayat_header : R.layout.layout_ayat_reading;

        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(resId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …, false\n                )");
        return new VerseHolder(view, viewType);
    }

    /**
     * Translation strings may carry HTML markup. On API 24 and above the compact mode flag is
     * passed, and older versions use the single-argument overload.
     */
    public Spanned fromHtml2(String it){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned spanned = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(it, Html.FROM_HTML_MODE_COMPACT)");
            return spanned;
        } else {
            Spanned spanned = Html.fromHtml(it);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(it)");
            return spanned;
        }
    }

    @Override
    public void onBindViewHolder(VerseHolder holder, int position) {
        // Position 0 binds the header from the constructor strings only. Every other position
        // binds the record at the same index.
        if (position > 0) {
            AyatRecord item = this.items.get(position);
            // The background is set or cleared in both branches because holders get reused, and
            // leaving it alone could carry a highlight over from an earlier row.
            if (item.highlighted) {
                ((LinearLayout) holder.itemView.findViewById(R.id.main_layout)).setBackground(this.context.getResources().getDrawable(R.drawable.reading_background, (Resources.Theme)null));
            } else {
                ((LinearLayout) holder.itemView.findViewById(R.id.main_layout)).setBackground(null);
            }

            if( holder.ayatNoView != null)
            holder.ayatNoView.setText(numberFormat.format(item.ayatNumber));

            if( holder.arabicView != null) {
                Intrinsics.checkNotNullParameter(this.context, "context");
                // ARABIC_TYPE defaults to true, which shows arabicText; false shows item.pronunciation.
                holder.arabicView.setText(this.context.getSharedPreferences("APPLICATION", 0).getBoolean("ARABIC_TYPE", true) ? item.arabicText:item.pronunciation);
            }

            Context context = this.context;

            String data;

            Intrinsics.checkNotNullParameter(context, "context");
            // TRANSLITERATION defaults to true. In that case pronView shows the transliteration
            // and translationView shows the chosen translation. When it is false, translationView
            // is hidden and the translation is shown in pronView instead.
            if (context.getSharedPreferences("APPLICATION", 0).getBoolean("TRANSLITERATION", true)) {
                if( holder.pronView != null)
                    holder.pronView.setText(item.transliteration);


                // Visibility is reset to VISIBLE first, because an earlier bind may have set it to
                // GONE in the default branch below.
                if( holder.pronView != null)
                    holder.pronView.setVisibility(View.VISIBLE);
                if( holder.translationView != null)
                    holder.translationView.setVisibility(View.VISIBLE);
                if( holder.translationView != null) {
                    // TRANSLATION selects translation1, translation2 or translation3 and defaults
                    // to 2. Any other value, for example 0, hides the view and clears its text.
                    int type = context.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2);
                    switch(type) {
                        case 1:
                            data = item.translation1;
                            holder.translationView.setText(fromHtml2(data));
                            break;
                        case 2:
                            data = item.translation2;
                            holder.translationView.setText(fromHtml2(data));
                            break;
                        case 3:
                            data = item.translation3;
                            holder.translationView.setText(fromHtml2(data));
                            break;
                        default:

                            holder.translationView.setVisibility(View.GONE);
                            holder.translationView.setText("");

                    }
                }
            }
            else {
                if( holder.translationView != null)
                    holder.translationView.setVisibility(View.GONE);

                // pronView is reused here to carry the translation text, and it goes through the
                // same 1 to 3 selection as above.
                if( holder.pronView != null)
                    holder.pronView.setVisibility(View.VISIBLE);
                if( holder.pronView != null) {
                    int type = context.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2);
                    switch(type) {
                        case 1:
                            data = item.translation1;
                            holder.pronView.setText(fromHtml2(data));
                            break;
                        case 2:
                            data = item.translation2;
                            holder.pronView.setText(fromHtml2(data));
                            break;
                        case 3:
                            data = item.translation3;
                            holder.pronView.setText(fromHtml2(data));
                            break;
                        default:

                            holder.pronView.setVisibility(View.GONE);
                            holder.pronView.setText("");

                    }
                }
            }

            // Share and play use the same listener class, told apart by the last argument: 0 for
            // share and 1 for play.
            if( holder.shareView != null)
                holder.shareView.setOnClickListener(new VerseClickListener(this, item, 0));

            if( holder.bookmarkView != null) {
                // The stored record is read by id, and the call throws if the repository returns
                // null. The icon is filled when its bookmark field equals "T" and an outline
                // otherwise.
                AyatRecord record = this.bookmarks.getAyat(item.id);
                Intrinsics.checkNotNull(record);
                holder.bookmarkView.setImageDrawable(context.getResources().getDrawable(Intrinsics.areEqual(record.bookmark, "T") ? R.drawable.ic_baseline_bookmark_24 : R.drawable.ic_baseline_bookmark_border_24, (Resources.Theme)null));
            }
            // The listener receives the image view together with the record and the value 2.
            if( holder.bookmarkView != null)
                holder.bookmarkView.setOnClickListener(new BookmarkClickListener(this, item, holder.bookmarkView, 2));

            if( holder.playView != null)
                holder.playView.setOnClickListener(new VerseClickListener(this, item, 1));


            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so sizes are in scaled pixels. They default to
            // 28 for the Arabic text and 18 for transliteration and translation.
            if( holder.arabicView != null)
                holder.arabicView.setTextSize(2, (float)context.getSharedPreferences("APPLICATION", 0).getFloat("FONT_SIZE", 28));
            if( holder.pronView != null)
                holder.pronView.setTextSize(2, (float)context.getSharedPreferences("APPLICATION", 0).getFloat("TRANSLITERATION_FONT_SIZE", 18));
            if( holder.translationView != null)
                holder.translationView.setTextSize(2, (float)context.getSharedPreferences("APPLICATION", 0).getFloat("TRANSLATION_FONT_SIZE", 18));

            // The slide-in animation runs on every bind of a verse row, including rebinding while
            // scrolling back. The header is never animated.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.slide_in_right);
            holder.itemView.startAnimation(animation);
        } else {
            if( holder.nameView != null)
                holder.nameView.setText(this.name);
            if( holder.detailsView != null)
                holder.detailsView.setText(this.details);
            if( holder.meaningView != null)
                holder.meaningView.setText(this.subtitle);
        }

    }

    // The position doubles as the view type: 0 is the header, anything else a verse row.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The count includes the header slot at index 0. An empty list therefore shows nothing,
        // not even the header.
        return this.items.size();
    }
}
