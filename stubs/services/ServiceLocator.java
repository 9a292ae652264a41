// Stand-in for Google Mobile Ads' service registry: its clock and the looper its sessions use.
package services;

import android.os.HandlerThread;

import java.time.Clock;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public final Clock clock = Clock.systemUTC();
    public final HandlerThread looperSource = new HandlerThread("ads");

    public ServiceLocator() {
        looperSource.start();
    }
}
