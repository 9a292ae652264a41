/*
 * Setup screen whose start button is wired to ActionClickListener case 1; initFiles copies the
 * database and initData then opens it once through AyatRepository.
 */
package com.mireno.holyquran.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mireno.holyquran.R;

import java.io.IOException;

import app.listener.ActionClickListener;
import database.AyatRepository;

/** First-run setup: its button puts the Quran database in place and opens the main screen. */
public final class QuranActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);
        findViewById(R.id.start).setOnClickListener(new ActionClickListener(this, 1));
    }

    // Copies the bundled database where the repositories open it.
    public final void initFiles() throws IOException {
        AyatRepository.copyDatabase(this);
    }

    // Opens the copied database once, during setup rather than on the first screen.
    public final void initData() throws IOException {
        // Must follow initFiles: an open before the copy would create an empty database file,
        // since AyatRepository.onCreate adds no tables.
        new AyatRepository(this, 0).getReadableDatabase().close();
    }
}
