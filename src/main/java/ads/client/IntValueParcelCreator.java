package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import s6.b_2;

public final class IntValueParcelCreator implements Parcelable.Creator<IntValueParcel> {

    @Override
    public final IntValueParcel createFromParcel(Parcel parcel) {
        int end = b_2.m(parcel), i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    i = b_2.i(parcel, header);
                    break;
                default:
                    b_2.l(parcel, header);
            }
        }
        b_2.f(parcel, end);

        return new IntValueParcel(i);
    }

    public IntValueParcelCreator() {
    }

    @Override
    public final IntValueParcel[] newArray(int size) {
        return new IntValueParcel[size];
    }
}
