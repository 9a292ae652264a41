/*
 * Receives broadcasts for an AudioService and, depending on the action code given at construction,
 * either loads a playlist and starts it or pauses and shuts the service down. Action 0 copies the
 * surah number, current index and list of URIs from the intent's extras into the service, creates
 * its MediaPlayer on first use, then lets canPlay choose between startPlayback and stopSelf. Any
 * other action code pauses the player if one exists, leaves the foreground and stops the service.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import com.mireno.holyquran.services.AudioService;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AudioControlReceiver extends BroadcastReceiver {
    /**
     * Chooses the branch in onReceive: 0 loads and plays, every other value stops.
     */
    public final int action;
    public final AudioService service;

    public AudioControlReceiver(AudioService audioService, int action) {
        this.action = action;
        this.service = audioService;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.action) {
            case 0:
                if (intent != null) {
                    AudioService audioService = this.service;
                    audioService.surahNumber = intent.getIntExtra("SURAH", 0);
                    audioService.currentIndex = intent.getIntExtra("CURRENT", 0);
                    // The player is kept across broadcasts, so a second start message reuses it.
                    if (audioService.mediaPlayer == null) {
                        audioService.mediaPlayer = new MediaPlayer();
                    }
                    ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("LIST");
                    // A missing LIST extra throws here, before the service's playlist is replaced.
                    Intrinsics.checkNotNull(stringArrayListExtra);
                    audioService.playlist = stringArrayListExtra;
                    if (audioService.canPlay()) {
                        audioService.startPlayback();
                    } else {
                        audioService.stopSelf();
                    }
                    // Each playlist entry is logged after playback is started or the service is
                    // stopped.
                    Iterator it = audioService.playlist.iterator();
                    while (it.hasNext()) {
                        Log.e("Receiver", (String) it.next());
                    }
                    return;
                }
                return;
            default:
                if (intent != null) {
                    AudioService audioService2 = this.service;
                    MediaPlayer mediaPlayer = audioService2.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    audioService2.stopForeground(true);
                    audioService2.stopSelf();
                    return;
                }
                return;
        }
    }
}
