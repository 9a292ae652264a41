// Stand-in for a Google Mobile Ads internal type: a flag and its current value.
package com.google.android.gms.internal.ads;

public final class ke {
    public volatile Object value;

    public ke(Object defaultValue) {
        this.value = defaultValue;
    }
}
