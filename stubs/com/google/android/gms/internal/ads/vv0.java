// Stand-in for a Google Mobile Ads internal type: how a splitter cuts text into parts.
package com.google.android.gms.internal.ads;

public interface vv0 {
    tv0 d(b41 splitter, CharSequence text);
}
