// Stand-in for a Google Mobile Ads internal type: a splitter of text on one character.
package com.google.android.gms.internal.ads;

public final class b41 {
    public final char separator;

    public b41(char separator) {
        this.separator = separator;
    }
}
