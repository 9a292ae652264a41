// Stand-in for Google Mobile Ads' overlay launch observer.
package overlay;

public interface LaunchObserver {
    void onLaunched();
}
