// Stand-in for a Google Mobile Ads internal type: the remote asset cache's reply, as a parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import adsclient.ParcelCreator;
import parcelable.BaseParcelable;
import runtime.ParcelHelper;

public final class gj extends BaseParcelable {
    public static final Parcelable.Creator<gj> CREATOR = new ParcelCreator(13);
    public final boolean j;
    public final String k;
    public final int l;
    public final byte[] m;
    public final String[] n;
    public final String[] o;
    public final boolean p;

    // Error flag and message, status code, body, header names and values, not-modified flag.
    public gj(boolean j, String k, int l, byte[] m, String[] n, String[] o, boolean p) {
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelHelper.beginObjectHeader(parcel, 20293);
        Object[] fields = {j, k, l, m, n, o, p};
        for (int i = 0; i < fields.length; i++) {
            ParcelHelper.writeValue(parcel, i + 1, fields[i]);
        }
        ParcelHelper.finishObjectHeader(parcel, start);
    }
}
