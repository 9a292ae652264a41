/*
 * Reads the Surah table of quran.db into SurahInfo rows through a SQLiteOpenHelper at version 1.
 * Both public methods go through query, which orders by number and closes the helper before
 * returning.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.SurahInfo;

/**
 * The 114 surahs of table Surah, in the same database file as AyatRepository.
 */
public final class AyahRepository extends SQLiteOpenHelper {

    public AyahRepository(Context context) {
        // Same file name and version as AyatRepository, so both helpers open the one copied file,
        // and neither creates or upgrades tables.
        super(context, AyatRepository.NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Index = surah number - 1.
    public ArrayList<SurahInfo> getSurahList() {
        return query(null);
    }

    // null for a number outside 1..114
    public SurahInfo getSurah(int number) {
        ArrayList<SurahInfo> list = query("number = ?", String.valueOf(number));
        return list.isEmpty() ? null : list.get(0);
    }

    private ArrayList<SurahInfo> query(String where, String... args) {
        ArrayList<SurahInfo> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("Surah", null, where, args, null, null, "number");
        while (cursor.moveToNext()) {
            // Columns are read by position 0 to 4, so the table's column order must match
            // SurahInfo's constructor.
            list.add(new SurahInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4)));
        }
        cursor.close();
        // Closing the helper also closes any database a caller got from it earlier.
        close();
        return list;
    }
}
