// Stand-in for a Google Mobile Ads internal type: an Open Measurement partner, its name and version.
package com.google.android.gms.internal.ads;

public final class s40 {
    public final int kind;
    public final String name;
    public final String version;

    public s40(int kind, String name, String version) {
        this.kind = kind;
        this.name = name;
        this.version = version;
    }
}
