// Stand-in for Google Mobile Ads' overlay launch callback.
package overlay;

public interface LaunchCallback {
    void onResultCode(int code);

    void onLaunchResult(boolean opened);
}
