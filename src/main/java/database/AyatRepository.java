/*
 * Opens the copied quran.db through SQLiteOpenHelper and reads table Quran into AyatRecord lists
 * ordered by id. Every reader goes through query, and toggleBookmark reads one row with getAyat
 * before writing the flag back. onCreate adds no tables, so copyDatabase must run before the first
 * open.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import model.AyatRecord;

/**
 * The ayat of table Quran in the database that copyDatabase puts in place from the asset quran.db
 * (built by tools/quran_db.py). Each query closes the connection when done.
 */
public final class AyatRepository extends SQLiteOpenHelper {
    public static final String NAME = "quran.db";

    // The callers all pass 0 as the second argument.
    public AyatRepository(Context context, int mode) {
        super(context, NAME, null, 1);
    }

    /**
     * First run: writes the asset over the app's database file.
     */
    public static void copyDatabase(Context context) throws IOException {
        File file = context.getDatabasePath(NAME);
        // If the folder cannot be made, the FileOutputStream constructor throws.
        file.getParentFile().mkdirs();
        // FileOutputStream truncates any existing file, and try-with-resources closes both streams
        // even when a read or write fails.
        try (InputStream in = context.getAssets().open(NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[65536];
            // read returns -1 at the end of the asset, which ends the loop; each pass writes only
            // the n bytes just read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // null when no ayat has that id
    public AyatRecord getAyat(int id) {
        ArrayList<AyatRecord> list = query("id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    public ArrayList<AyatRecord> getAyatRange(int from, int to) {
        // BETWEEN is inclusive: getAyatRange(1, 7) returns ids 1 to 7, and from greater than to
        // gives an empty list.
        return query("id BETWEEN ? AND ?", String.valueOf(from), String.valueOf(to));
    }

    public ArrayList<AyatRecord> getSurahAyat(int surah) {
        return query("surah = ?", String.valueOf(surah));
    }

    public ArrayList<AyatRecord> getAyatList() {
        return query(null);
    }

    /**
     * Flips the bookmark flag ("T" or "") of one ayat; returns true when it is now bookmarked.
     */
    public boolean toggleBookmark(int id) {
        AyatRecord record = getAyat(id);
        // A missing row counts as not bookmarked, so the method returns false and the update
        // matches no row.
        boolean bookmarked = record != null && !"T".equals(record.bookmark);
        ContentValues values = new ContentValues();
        values.put("englishPro", bookmarked ? "T" : "");
        // getAyat already closed the helper, so this opens it again for writing before closing it
        // once more.
        getWritableDatabase().update("Quran", values, "id = ?", new String[] { String.valueOf(id) });
        close();
        return bookmarked;
    }

    private ArrayList<AyatRecord> query(String where, String... args) {
        ArrayList<AyatRecord> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query("Quran", null, where, args, null, null, "id");
        while (cursor.moveToNext()) {
            // Columns are read by position 0 to 9, so the table's column order must match
            // AyatRecord's constructor.
            list.add(new AyatRecord(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)));
        }
        cursor.close();
        // Any query therefore closes a database a caller got from this helper earlier.
        close();
        return list;
    }
}
