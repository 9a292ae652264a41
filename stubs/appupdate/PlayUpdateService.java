// Stands in for Google Play's in-app update service (the Play Store side of in-app updates),
// which can't be reached here. No update is available until a test's own call sets
// updateAvailable. With one set, the update info offers the flexible flow (availability 2, with
// the flow's intent); once that intent is sent the download counts as done, and install state
// 11 (DOWNLOADED) reaches the registered listeners; completeUpdate installs the update.
package appupdate;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;

public final class PlayUpdateService extends BroadcastReceiver {
    public static final String ACTION_FLOW = "appupdate.PlayUpdateService.FLOW";
    /**
     * Set by a test's own call: an update of the app waits on Play.
     */
    public static boolean updateAvailable;
    public final Context context;
    public final ArrayList<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public PlayUpdateService(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter(ACTION_FLOW);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public final synchronized void register(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public final synchronized void unregister(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Availability 1 (no update) or 2 (an update, with the intent that starts its flexible flow).
     */
    public final UpdateInfo requestUpdateInfo(String packageName) {
        if (!updateAvailable) {
            return new UpdateInfo(1, null);
        }
        Intent flow = new Intent(ACTION_FLOW).setPackage(packageName);
        return new UpdateInfo(2, PendingIntent.getBroadcast(context, 0, flow, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * The flow's intent was sent: the user took the update, and its download is done at once.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        ArrayList<InstallStateUpdatedListener> registered;
        synchronized (this) {
            registered = new ArrayList<>(listeners);
        }
        for (InstallStateUpdatedListener listener : registered) {
            // Jumps straight to DOWNLOADED with zero byte counts, whereas Play first reports
            // PENDING and DOWNLOADING with progress.
            listener.onStateUpdate(new State(11, context.getPackageName()));
        }
    }

    /**
     * Installs the downloaded update: after it no update is available.
     */
    public final void completeUpdate(String packageName) {
        // Only clears the flag, whereas Play's completeUpdate installs the downloaded update and
        // restarts the app.
        updateAvailable = false;
    }

    /**
     * An install state as the service reports it; sizes are not known here.
     */
    public static final class State extends InstallState {
        public final int status;
        public final String packageName;

        public State(int status, String packageName) {
            this.status = status;
            this.packageName = packageName;
        }

        @Override
        public final int installStatus() {
            return status;
        }

        @Override
        public final int installErrorCode() {
            return 0;
        }

        @Override
        public final long bytesDownloaded() {
            return 0;
        }

        @Override
        public final long totalBytesToDownload() {
            return 0;
        }

        @Override
        public final String packageName() {
            return packageName;
        }
    }
}
