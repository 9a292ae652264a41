/*
 * Moves an AudioService to the next playlist entry each time a track finishes. The index is
 * incremented first. While it still points inside playlist, the shared MediaPlayer is reset, given
 * the next URI, prepared synchronously and started, and a broadcast carrying the new index under
 * AYAT is sent on an action ending in the surah number. Once the list is used up, the service
 * leaves the foreground and stops.
 */
package app.audio;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.mireno.holyquran.services.AudioService;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioService service;

    public MediaCompletionListener(AudioService service) {
        this.service = service;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            int initTrigger = AudioService.initTrigger;
            AudioService audioService = this.service;
            Intrinsics.checkNotNullParameter(audioService, "this$0");
            // Example: with three entries and currentIndex 2, the increment gives 3, the size
            // check fails and the service stops.
            audioService.currentIndex++;
            if (audioService.playlist.size() > audioService.currentIndex) {
                MediaPlayer mediaPlayer2 = audioService.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // reset returns the player to its idle state, which setDataSource needs before
                    // a new source can be set.
                    mediaPlayer2.reset();
                }
                MediaPlayer mediaPlayer3 = audioService.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.setDataSource(audioService, Uri.parse(audioService.playlist.get(audioService.currentIndex)));
                }
                MediaPlayer mediaPlayer4 = audioService.mediaPlayer;
                if (mediaPlayer4 != null) {
                    // prepare blocks until the source is ready; an exception from it or from
                    // setDataSource is rethrown unchanged.
                    mediaPlayer4.prepare();
                }
                MediaPlayer mediaPlayer5 = audioService.mediaPlayer;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.start();
                }
                audioService.sendBroadcast(new Intent("com.mireno.holyquran.surah" + audioService.surahNumber).putExtra("AYAT", audioService.currentIndex));
                return;
            }
            audioService.stopForeground(true);
            audioService.stopSelf();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from setDataSource/prepare without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked exception pass through without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
