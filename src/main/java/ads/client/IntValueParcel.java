/*
 * Parcelable holding one int, written as field 2 between o.m and o.o; IntValueParcelCreator reads
 * field 2 back and skips any other field.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import a9.o;
import s6.a_2;

public final class IntValueParcel extends a_2 {

    public static final Parcelable.Creator<IntValueParcel> CREATOR = new IntValueParcelCreator();
    public final int value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = o.m(parcel, 20293);
        o.f(parcel, 2, this.value);
        o.o(parcel, start);
    }

    public IntValueParcel(int value) {
        this.value = value;
    }
}
