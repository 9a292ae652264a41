// Stand-in for Google Mobile Ads' screen state: whether the device is unlocked.
package device;

public final class ScreenState {
    public boolean unlocked;
}
