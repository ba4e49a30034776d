/*
 * Carries an account name, three flags and a Context through a Parcel as numbered fields 1 to 5
 * inside a header block. ParcelableStateCreator reads those fields back by the same numbers. The
 * Context travels as a binder: writeToParcel wraps it in a BinderWrapper, and the constructor
 * unwraps the received binder back to a Context.
 */
package app.parcel2;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelUtils;
import app.safeparcel.BaseParcelable;
import app.wrapper.BinderWrapper;
import app.wrapper.RemoteObject;

public final class ParcelableState extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator();
    public final String accountName;
    public final boolean premium;
    public final Context context;
    public final boolean firstLaunch;
    public final boolean notificationsEnabled;

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader must be handed to endHeader after the last field. The
        // field numbers used here must stay in step with the cases in ParcelableStateCreator.
        int header = ParcelUtils.beginHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, this.accountName);
        ParcelUtils.writeBoolean(parcel, 2, this.firstLaunch);
        ParcelUtils.writeBoolean(parcel, 3, this.premium);
        ParcelUtils.writeBinder(parcel, 4, new BinderWrapper<>(this.context));
        ParcelUtils.writeBoolean(parcel, 5, this.notificationsEnabled);
        ParcelUtils.endHeader(parcel, header);
    }

    /**
     * Argument order is accountName, firstLaunch, premium, matching field numbers 1 to 3 rather
     * than the order the fields are declared.
     */
    public ParcelableState(String accountName, boolean firstLaunch, boolean premium, IBinder contextBinder, boolean notificationsEnabled) {
        super();
        this.accountName = accountName;
        this.firstLaunch = firstLaunch;
        this.premium = premium;
        // The unwrapped object is cast to Context, so the binder must come from a BinderWrapper
        // around a Context.
        Context context = (Context) BinderWrapper.unwrap(RemoteObject.Stub.asInterface(contextBinder));
        this.context = context;
        this.notificationsEnabled = notificationsEnabled;
    }
}
