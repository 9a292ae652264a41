/*
 * A Parcelable holding two strings. writeToParcel writes key as field 1 and value as field 2
 * inside an object header.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import adsclient.ParcelCreator;

import runtime.ParcelHelper;

public final class KeyValueParcel extends parcelable.BaseParcelable {

    public static final Parcelable.Creator<KeyValueParcel> CREATOR = new ParcelCreator(11);

    public final String key;

    public final String value;

    public KeyValueParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelHelper.beginObjectHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 1, this.key);
        ParcelHelper.writeString(parcel, 2, this.value);
        // finishObjectHeader takes the position returned by beginObjectHeader, so the two calls
        // must enclose every field write.
        ParcelHelper.finishObjectHeader(parcel, headerStart);
    }
}
