/*
 * Rebuilds ParcelableState from a Parcel written by its writeToParcel. createFromParcel validates
 * the header to get the block's end position. It then reads field headers until that position and
 * dispatches on each field number. Unknown numbers are skipped, so a parcel with extra fields
 * still loads. Absent fields keep their defaults: false for the flags and null for the name and
 * binder.
 */
package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;

public final class ParcelableStateCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // The chained assignments only copy false into all three flags.
        boolean premium = false;
        boolean notificationsEnabled = premium;
        boolean firstLaunch = notificationsEnabled;
        IBinder contextBinder = null;
        String accountName = null;
        while(parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // Casting to char keeps the header's low 16 bits; for example, a header of 0x00080003
            // selects case 3.
            switch(((char)fieldHeader)) {
                case 1: {
                    accountName = ParcelReader.readString(parcel, fieldHeader);
                    break;
                }
                case 2: {
                    firstLaunch = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                }
                case 3: {
                    premium = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                }
                case 4: {
                    contextBinder = ParcelReader.readBinder(parcel, fieldHeader);
                    break;
                }
                case 5: {
                    notificationsEnabled = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                }
                default: {
                    // Skipping still advances past the field's data, so the loop keeps moving
                    // toward end.
                    ParcelReader.skipField(parcel, fieldHeader);
                    break;
                }
            }
        }

        // Runs after the loop, against the same end the loop stopped at.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableState(accountName, firstLaunch, premium, contextBinder, notificationsEnabled);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
