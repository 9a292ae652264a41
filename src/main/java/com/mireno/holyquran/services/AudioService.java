/*
 * A foreground service that plays a playlist of URI strings through one MediaPlayer. Each start
 * command posts the notification, whose Stop action sends ACTION_STOP to this package, and hands
 * the start intent to playReceiver; stopReceiver listens for ACTION_STOP from onCreate to
 * onDestroy. startPlayback loads the entry at currentIndex, starts it with a
 * MediaCompletionListener and announces the index, and canPlay tells whether currentIndex is still
 * inside the playlist.
 */
package com.mireno.holyquran.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.mireno.holyquran.R;

import java.io.IOException;
import java.util.ArrayList;

import app.audio.AudioBinder;
import app.audio.AudioControlReceiver;
import app.audio.MediaCompletionListener;

/**
 * Plays a surah's recitation in the foreground, one ayat after another from currentIndex, and
 * tells the surah reader (broadcast "com.mireno.holyquran.surah" + surahNumber, extra AYAT) which
 * ayat is playing. The notification's Stop ends it.
 */
public final class AudioService extends Service {
    public static final String ACTION_STOP = "com.mireno.holyquran.STOP";
    public static int initTrigger;
    public int surahNumber;
    public int currentIndex;
    public MediaPlayer mediaPlayer;
    public ArrayList<String> playlist = new ArrayList<>();
    public AudioControlReceiver playReceiver;
    public AudioControlReceiver stopReceiver;

    @Override
    public final void onCreate() {
        super.onCreate();
        playReceiver = new AudioControlReceiver(this, 0);
        stopReceiver = new AudioControlReceiver(this, 1);
        // The app's own broadcast: not exported where the platform asks for the flag.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(stopReceiver, new IntentFilter(ACTION_STOP), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopReceiver, new IntentFilter(ACTION_STOP));
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String channel = "recitation";
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channel, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent stop = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_STOP).setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        // Runs on every start command with id 1, so repeated starts replace the same notification.
        startForeground(1, new NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .addAction(0, "Stop", stop)
                .build());
        // playReceiver is not registered here; it is called directly with the start intent.
        playReceiver.onReceive(this, intent);
        // If the process is killed, the service is not recreated until started again.
        return START_NOT_STICKY;
    }

    // true while an ayat of the playlist is left to play
    public final boolean canPlay() {
        // Example: with three entries, 0 to 2 give true, while 3 or -1 give false.
        return currentIndex >= 0 && currentIndex < playlist.size();
    }

    /**
     * Precondition: mediaPlayer is non-null and canPlay() is true, or reset or the list lookup
     * throws.
     */
    public final void startPlayback() {
        try {
            // reset returns the player to the idle state, the only state in which setDataSource is
            // allowed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(playlist.get(currentIndex)));
            mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
            // prepare is synchronous and blocks the calling thread until the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Example: surahNumber 2 and currentIndex 4 send an action ending in surah2 with AYAT
            // 4; setPackage keeps the broadcast inside the app.
            sendBroadcast(new Intent("com.mireno.holyquran.surah" + surahNumber).putExtra("AYAT", currentIndex).setPackage(getPackageName()));
        } catch (IOException e) {
            // An unreadable entry ends the whole service, not just that ayat.
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return new AudioBinder();
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(stopReceiver);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
