/*
 * Builds a playlist of a surah's ayat, preferring saved files over remote addresses, and starts
 * AudioService with it.
 */
package audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mireno.holyquran.R;
import com.mireno.holyquran.services.AudioService;

import java.io.File;
import java.util.ArrayList;

import database.AyatRepository;
import model.AyatRecord;
import service.ForegroundServiceHelper;

/** Starts the recitation of a surah from one of its ayat. */
public final class AudioPlayer {
    public final Activity activity;

    public AudioPlayer(Activity activity) {
        this.activity = activity;
    }

    // surah and ayat are 1-based. The playlist holds every ayat of the surah: its file in
    // getDir("Audio") when there is one, else its address under AUDIO_URL.
    public final void play(int surah, int ayat) {
        File folder = activity.getDir("Audio", Context.MODE_PRIVATE);
        ArrayList<String> playlist = new ArrayList<>();
        for (AyatRecord record : new AyatRepository(activity, 0).getSurahAyat(surah)) {
            // Files are named by record id plus one, so id 0 is 1.mp3 both on disk and under
            // AUDIO_URL.
            File file = new File(folder, (record.id + 1) + ".mp3");
            playlist.add(file.exists() ? file.getPath() : activity.getString(R.string.AUDIO_URL) + (record.id + 1) + ".mp3");
        }
        // Extras are 0-based: surah 2 and ayat 5 send SURAH 1 and CURRENT 4. CURRENT indexes the
        // playlist, which follows getSurahAyat's order.
        Intent intent = new Intent(activity, AudioService.class)
                .putExtra("SURAH", surah - 1)
                .putExtra("CURRENT", ayat - 1)
                .putStringArrayListExtra("LIST", playlist);
        // From API 26 the service is started through the foreground service helper; earlier
        // versions use a plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ForegroundServiceHelper.startForegroundService(activity, intent);
        } else {
            activity.startService(intent);
        }
    }
}
