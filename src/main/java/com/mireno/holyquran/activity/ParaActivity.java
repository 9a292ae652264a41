/*
 * Shows one para: the title is the para word plus the number formatted for the chosen language,
 * and an AyatFragment for that para fills the container. The LANGUAGE preference, "bn" when unset,
 * is applied to the context before creation, so every resource of the activity loads in that
 * language.
 */
package com.mireno.holyquran.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mireno.holyquran.R;

import java.text.NumberFormat;
import java.util.Locale;

import app.listener.ActionClickListener;
import app.quran.AyatFragment;
import prefs.AppPreferences;
import util.Utils;

/** The para reader: extra PARA_NO (1-based). */
public final class ParaActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void attachBaseContext(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "bn");
        super.attachBaseContext(Utils.createLocaleContext(context, new Locale(language)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the views inflate
        // with the manifest theme instead.
        setTheme(AppPreferences.theme(this));
        super.onCreate(savedInstanceState);
        // Without the extra the first para opens.
        int para = getIntent().getIntExtra("PARA_NO", 1);
        setContentView(R.layout.activity_para);
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("LANGUAGE", "bn");
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.para) + " " + NumberFormat.getInstance(new Locale(language)).format(para));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 0));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new AyatFragment(para))
                .commit();
    }
}
