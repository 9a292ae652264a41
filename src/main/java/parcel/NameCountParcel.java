/*
 * A Parcelable holding a string and an int. writeToParcel writes name as field 1 and count as
 * field 2 inside an object header.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import adsclient.ParcelCreator;

import runtime.ParcelHelper;

public final class NameCountParcel extends parcelable.BaseParcelable {

    public static final Parcelable.Creator<NameCountParcel> CREATOR = new ParcelCreator(12);

    public final String name;

    public final int count;

    public NameCountParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 1, this.name);
        ParcelHelper.writeInt(parcel, 2, this.count);
        // finishObjectHeader needs the position returned by beginObjectHeader, so the two calls
        // must enclose every field write.
        ParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
