/*
 * Handles row clicks from two surah adapters, with kind deciding which adapter type is expected
 * and what happens. Kind 0 casts to SurahAdapter2 and opens the reader at the start of the clicked
 * surah. Any other kind casts to SurahAdapter, treats its host as a SurahListFragment, builds an
 * intent for SurahActivity and stores it on the fragment. That fragment's scrollPosition field
 * counts clicks so that an interstitial ad sits in front of every AD_CLICK-th open.
 */
package app.quran.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ReaderHost;
import app.quran.ArgsHolder;
import app.quran.SurahListFragment;

import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.SurahActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdHelper;

import model.SurahRecord;

import java.util.Objects;

// Row click handler shared by the surah adapters; kind selects the action.
public final class SurahClickListener implements View.OnClickListener {
  public final int kind;
  public final RecyclerView.Adapter adapter;
  /**
   * The adapter position at bind time, captured once and not re-read on click.
   */
  public final int position;

   public SurahClickListener(RecyclerView.Adapter adapter, int position, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.position = position;
   }


   @Override
   public void onClick(View view) {
     int kind = this.kind;
     int position = this.position;
     RecyclerView.Adapter adapter = this.adapter;
     switch(kind) {
         case 0: {
             SurahAdapter2 surahAdapter2 = (SurahAdapter2)adapter;
             // Uses the record's one-based id, not the position: id 36 gives index 35, and verse 0
             // opens at the surah's start.
             int surahIndex = ((SurahRecord)surahAdapter2.items.get(position)).id - 1;
             Integer ayatNo = 0;
             AdHelper.openSurah(surahAdapter2.context, surahIndex, ayatNo);
             break;
         }
         default: {
             // Throws ClassCastException if a listener of a non-zero kind is attached to any
             // adapter other than SurahAdapter, or if its host is not a SurahListFragment.
             SurahAdapter surahAdapter1 = (SurahAdapter)adapter;
             ReaderHost re = surahAdapter1.host;
              SurahListFragment it = (SurahListFragment)re;
              it.pendingIntent = new Intent(it.requireContext(), SurahActivity.class);
              Intent intent = it.pendingIntent;
              // SURAH_NO carries the adapter position, so it assumes that the list order matches
              // surah order.
              intent.putExtra("SURAH_NO", position);
              Intent intent1 = it.pendingIntent;
              Objects.requireNonNull(intent1);
              // every AD_CLICK-th click shows the interstitial ad
              if(it.scrollPosition == it.getResources().getInteger(R.integer.AD_CLICK) - 1) {
                  // With AD_CLICK 3, clicks with the counter at 0 and 1 open directly and
                  // increment it; the third click finds 2, resets it to 0 and takes the ad path.
                  it.scrollPosition = 0;
                  if(it.interstitialAd != null) {
                      InterstitialAd ad = it.interstitialAd;
                      if (ad != null) {
                          // When the ad is shown, the activity is not started here; the intent is
                          // instead handed to the ArgsHolder set as the ad's full-screen callback.
                          ad.show((Activity)it.requireContext());
                      }
                  } else {
                      // With no ad loaded, a load is requested and the surah opens immediately, so
                      // this click is not held back by the ad.
                      it.loadInterstitialAd();
                      it.startActivity(intent1);
                  }

                  InterstitialAd ad = it.interstitialAd;
                  if(ad != null) {
                      ArgsHolder callback = new ArgsHolder(it, intent1);
                      ad.setFullScreenContentCallback(callback);
                  }
              } else {
                  it.startActivity(intent1);
                  ++it.scrollPosition;
              }

             break;

         }
     }
   }
}
