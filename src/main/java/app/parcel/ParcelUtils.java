/*
 * Writes typed fields into a Parcel, each behind a header int whose low 16 bits hold the field id
 * and whose high 16 bits hold a size. It also collapses repeated stack frame runs, turns a binder
 * into an asset module service, and compares nullable values. Fixed-size fields put 4 or 8 in the
 * size half. Variable-size fields put 0xFFFF there and use a paired beginHeader and endHeader
 * around one payload to write a separate length int and then fill it in.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.la_2;

import app.binder.AssetModuleService;
import app.binder.AssetModuleServiceProxy;
import app.binder.BinderConverter;

import app.trace.FrameTrimmer;

import app.flags.Provider;
import app.flags.Registry;

import app.state.Symbol;

import java.util.HashMap;
import java.util.List;

public class ParcelUtils implements BinderConverter, FrameTrimmer, Provider {
    public static final ParcelUtils noOpInstance = new ParcelUtils();
    public static final ParcelUtils emptyInstance = new ParcelUtils();
    public static final int[] idsAttrs = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static ItemBinding helper;
    public static final Symbol stateNone = new Symbol(5, "NONE");
    public static final Symbol statePending = new Symbol(5, "PENDING");
    public static final int[] tagAttrs = {android.R.attr.name, android.R.attr.tag};

    public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
        // 262144 is 0x40000, so the high half reads 4, the size of the int that follows; fieldId 3
        // gives header 0x00040003. fieldId must stay below 0x10000, or it would spill into the
        // size bits.
        parcel.writeInt(262144 | fieldId);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        // A null value writes nothing, so the field is absent from the parcel rather than marked
        // as null.
        if (bundle == null) return;
        int start = beginHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        endHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) return;
        int start = beginHeader(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        endHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int fieldId, int value) {
        parcel.writeInt(262144 | fieldId);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int fieldId, long value) {
        parcel.writeInt(524288 | fieldId);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) return;
        int start = beginHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        if (value == null) return;
        int start = beginHeader(parcel, fieldId);
        parcel.writeString(value);
        endHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int fieldId, List list) {
        if (list == null) return;
        int start = beginHeader(parcel, fieldId);
        parcel.writeStringList(list);
        endHeader(parcel, start);
    }

    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] array, int flags) {
        if (array == null) return;
        int start = beginHeader(parcel, fieldId);
        int n = array.length;
        // The element count comes first. Each null element is a single 0 int, and each other
        // element goes through writeNested.
        parcel.writeInt(n);
        for (int i = 0; i < n; i++) {
            Parcelable p = array[i];
            if (p == null) {
                parcel.writeInt(0);
            } else {
                writeNested(parcel, p, flags);
            }
        }
        endHeader(parcel, start);
    }

    public static void writeParcelableList(Parcel parcel, int fieldId, List list) {
        if (list == null) return;
        int start = beginHeader(parcel, fieldId);
        int n = list.size();
        parcel.writeInt(n);
        for (int i = 0; i < n; i++) {
            Parcelable p = (Parcelable) list.get(i);
            if (p == null) {
                parcel.writeInt(0);
            } else {
                writeNested(parcel, p, 0);
            }
        }
        endHeader(parcel, start);
    }

    // Writes a field header with a zero length placeholder and returns where the payload starts.
    public static int beginHeader(Parcel parcel, int fieldId) {
        // OR-ing with 0xFFFF0000 sets every high bit, so the id must fit in the low 16 bits.
        parcel.writeInt(fieldId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Patches the payload length into the header written by beginHeader.
    public static void endHeader(Parcel parcel, int start) {
        int pos = parcel.dataPosition();
        // The length slot sits four bytes before start. With start 108 and end 120, the value 12
        // is written at 104, then the position returns to 120 so that later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(pos - start);
        parcel.setDataPosition(pos);
    }

    // Writes the parcelable behind a size slot that is overwritten once the size is known.
    public static void writeNested(Parcel parcel, Parcelable p, int flags) {
        int start = parcel.dataPosition();
        // The 1 is overwritten with the payload size, so a 16-byte payload leaves 16 in the slot,
        // while null elements keep the 0 written by the caller.
        parcel.writeInt(1);
        int contentStart = parcel.dataPosition();
        p.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - contentStart);
        parcel.setDataPosition(end);
    }

    // Collapses repeated runs of frames, keeping at most ten copies of a run.
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] arr) {
        // h maps each frame to the last loop index where it was visited. A repeat at i of a frame
        // last seen at index seen makes the span i - seen a candidate repeating run.
        HashMap h = new HashMap();
        StackTraceElement[] out = new StackTraceElement[arr.length];
        int k = 1;
        int j = 0;
        int i = 0;
        while (i < arr.length) {
            StackTraceElement el = arr[i];
            Integer seen = (Integer) h.get(el);
            boolean matched = false;
            int next = i;
            if (seen != null) {
                int span = i - seen;
                // The candidate run must fit before the end of the array, and every frame of
                // arr[seen..i) must equal the frame span places later.
                if (i + span <= arr.length) {
                    matched = true;
                    for (int m = 0; m < span; m++) {
                        if (!arr[seen + m].equals(arr[i + m])) {
                            matched = false;
                            break;
                        }
                    }
                }
            }
            if (matched) {
                int collapsed = i - seen;
                // k counts consecutive copies of the current run, starting at 1. Matches are
                // copied only while k is below 10, and later ones are skipped without output. For
                // [A,B,A,B,A,B] both repeats are copied, k reaches 3, and nothing is dropped.
                if (k < 10) {
                    System.arraycopy(arr, i, out, j, collapsed);
                    j += collapsed;
                    k++;
                }
                // Jumps to the run's last index, so the loop's +1 lands on the first frame after
                // the copied or skipped run.
                next = i + collapsed - 1;
            } else {
                out[j] = arr[i];
                j++;
                k = 1;
            }
            h.put(el, i);
            i = next + 1;
        }
        StackTraceElement[] result = new StackTraceElement[j];
        System.arraycopy(out, 0, result, 0, j);
        // When nothing was dropped, the original array is returned instead of the equal-length
        // copy.
        if (j < arr.length) {
            return result;
        }
        return arr;
    }

    @Override
    public Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process yields its local implementation directly. A remote
        // binder, or a local object of another type, is wrapped in AssetModuleServiceProxy.
        IInterface l = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (l instanceof AssetModuleService) {
            return (AssetModuleService) l;
        }
        return new AssetModuleServiceProxy(binder);
    }

    @Override
    public Object getVersion() {
        List list = Registry.entries;
        return (int) la_2.p.zza().C();
    }

    public static boolean equalsNullable(Object a, Object b) {
        // The same reference, including both null, counts as equal. A null first argument equals
        // only another null; otherwise a.equals(b) decides, even when b is null.
        if (a == b) return true;
        if (a == null) return false;
        return a.equals(b);
    }
}
