/*
 * Carries the service's answer to the update flow code; only flowStarted changes after
 * construction.
 */
package appupdate;

import android.app.PendingIntent;

/**
 * The service's answer: availability 2 means an update is available, with the intent that
 * starts its flexible flow; flowStarted keeps one answer from starting the flow twice.
 */
public final class UpdateInfo {
    public final int availability;
    public final PendingIntent flexibleIntent;
    public boolean flowStarted;

    public UpdateInfo(int availability, PendingIntent flexibleIntent) {
        this.availability = availability;
        this.flexibleIntent = flexibleIntent;
    }

    /**
     * The default options ask for the flexible flow, the only one offered.
     */
    public final PendingIntent intentFor(UpdateOptions options) {
        // options is ignored, so every request gets the flexible intent.
        return flexibleIntent;
    }
}
