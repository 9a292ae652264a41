// Stand-in for Google Mobile Ads' client flag values (read by remotecache.RemoteAssetCache).
package adsclient;

import com.google.android.gms.internal.ads.ke;

public final class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();
    public final Values values = new Values();

    public static final class Values {
        public Object get(ke key) {
            return key.value;
        }
    }
}
