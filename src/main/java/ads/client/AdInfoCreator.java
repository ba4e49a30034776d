package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.d3_2;
import ads.client.t1_2;
import s6.b_2;

public final class AdInfoCreator implements Parcelable.Creator<d3_2> {

    @Override
    public final d3_2 createFromParcel(Parcel parcel) {
        String adUnitId = null;
        long loadTime = 0L;
        t1_2 adSize = null;
        Bundle extras = null;
        String mediationAdapterName = null;
        String adapterVersion = null;
        String adSourceName = null;
        String adType = null;
        int end = b_2.m(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    adUnitId = b_2.c(parcel, header);
                    break;
                case '\u0002':
                    loadTime = b_2.j(parcel, header);
                    break;
                case '\u0003':
                    adSize = b_2.b(parcel, header, t1_2.CREATOR);
                    break;
                case '\u0004':
                    extras = b_2.a(parcel, header);
                    break;
                case '\u0005':
                    mediationAdapterName = b_2.c(parcel, header);
                    break;
                case '\u0006':
                    adapterVersion = b_2.c(parcel, header);
                    break;
                case '\u0007':
                    adSourceName = b_2.c(parcel, header);
                    break;
                case '\b':
                    adType = b_2.c(parcel, header);
                    break;
                default:
                    b_2.l(parcel, header);
            }
        }

        b_2.f(parcel, end);
        return new d3_2(adUnitId, loadTime, adSize, extras, mediationAdapterName, adapterVersion, adSourceName, adType);
    }

    public AdInfoCreator() {
    }

    @Override
    public final d3_2[] newArray(int size) {
        d3_2[] result = new d3_2[size];
        return result;
    }
}
