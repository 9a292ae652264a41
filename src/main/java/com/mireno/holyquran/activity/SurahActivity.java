/*
 * Shows one surah: it stores the surah number under SURAH_NO in the APPLICATION preferences, sets
 * the title from the surah_name array, and gives a SurahFragment the surah, a start position and
 * whether one was passed. The chosen language is applied to the context before creation, as in the
 * para reader.
 */
package com.mireno.holyquran.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mireno.holyquran.R;

import java.util.Locale;

import app.listener.ActionClickListener;
import app.quran.SurahFragment;
import prefs.AppPreferences;
import util.Utils;

/**
 * The surah reader: extra SURAH_NO (0-based) and, to open at an ayat, AYAT (its list position).
 * The surah opened becomes the one whose reading position is kept.
 */
public final class SurahActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void attachBaseContext(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "bn");
        super.attachBaseContext(Utils.createLocaleContext(context, new Locale(language)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(AppPreferences.theme(this));
        super.onCreate(savedInstanceState);
        int surah = getIntent().getIntExtra("SURAH_NO", 0);
        // Read as a Serializable so a missing extra gives null rather than 0; it must have been
        // put as an Integer or the cast throws.
        Integer ayat = (Integer) getIntent().getSerializableExtra("AYAT");
        getSharedPreferences("APPLICATION", 0).edit().putInt("SURAH_NO", surah).apply();
        setContentView(R.layout.activity_surah);
        ((TextView) findViewById(R.id.title)).setText(getResources().getStringArray(R.array.surah_name)[surah]);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 2));
        // Example: AYAT 5 gives SurahFragment(surah, 5, true); no AYAT gives SurahFragment(surah,
        // 0, false).
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new SurahFragment(surah, ayat == null ? 0 : ayat, ayat != null))
                .commit();
    }
}
