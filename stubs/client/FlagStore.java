// Stand-in for Google Mobile Ads' client flag store (read by app.ads.AdHelper).
package client;

import com.google.android.gms.internal.ads.ke;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object getValue(ke key) {
            return key.value;
        }
    }
}
