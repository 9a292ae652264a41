/*
 * Handles a click on a verse row from SurahAdapter2, with two actions chosen by which constructor
 * built the listener. The (surah, adapter) order sets kind 0, which shares the verse's Arabic text
 * through a chooser; the (adapter, surah) order sets kind 1, which opens the reader at that verse
 * through AdHelper.
 */
package app.quran.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.AdHelper;

import model.SurahRecord;

public final class AyatClickListener implements View.OnClickListener {
   public final int kind;
   public final SurahRecord surah;
   public final SurahAdapter2 adapter;

   public AyatClickListener(SurahRecord surah, SurahAdapter2 adapter) {
        kind = 0;
       {
           this.surah = surah;
           this.adapter = adapter;
       }
   }

   public AyatClickListener(SurahAdapter2 adapter, SurahRecord surah) {
      kind = 1;
      {
         this.adapter = adapter;
         this.surah = surah;
      }
   }

   @Override
   public void onClick(View view) {
      switch(kind){
          case 0:{
              Intent shareIntent = new Intent();
              shareIntent.setAction("android.intent.action.SEND");
              // Only the arabic field is shared, as plain text; the chooser is given a null title.
              shareIntent.putExtra("android.intent.extra.TEXT", surah.arabic);
              shareIntent.setType("text/plain");
              Context context = adapter.context;
              context.startActivity(Intent.createChooser(shareIntent, (CharSequence)null));
              break;
          }
          default:{
              // surahNo is one-based and the index passed is zero-based: surahNo 2 and ayatNo 255
              // become openSurah(context, 1, 255).
              AdHelper.openSurah(adapter.context, surah.surahNo - 1, surah.ayatNo);
              break;
          }
      }
   }
}
