// Stand-in for Google Mobile Ads' parcel creators: kind 11 makes a parcel.KeyValueParcel, 12 a
// parcel.NameCountParcel, 13 the remote asset cache's reply, from what runtime.ParcelHelper wrote.
package adsclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.gj;

import parcel.KeyValueParcel;
import parcel.NameCountParcel;
import runtime.ParcelHelper;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object[] f = ParcelHelper.readObject(parcel, 8);
        switch (kind) {
            case 11:
                return new KeyValueParcel((String) f[1], (String) f[2]);
            case 12:
                return new NameCountParcel((String) f[1], f[2] == null ? 0 : (Integer) f[2]);
            default:
                return new gj(Boolean.TRUE.equals(f[1]), (String) f[2], f[3] == null ? 0 : (Integer) f[3],
                        (byte[]) f[4], (String[]) f[5], (String[]) f[6], Boolean.TRUE.equals(f[7]));
        }
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 11 ? new KeyValueParcel[size] : kind == 12 ? new NameCountParcel[size] : new gj[size];
    }
}
