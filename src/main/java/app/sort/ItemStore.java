/*
 * Holds a Context and a mutable list of FileItem objects that starts empty, plus a static table
 * from ordinal to position.
 */
package app.sort;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;
import kotlin.jvm.internal.Intrinsics;
import app.util.EnumValues;

public final class ItemStore {

    public List<FileItem> items;
    public final Context context;

    public ItemStore(Context context) {
        // A null context throws here, before any field is set.
        Intrinsics.checkNotNull(context, "context");
        new ArrayList();
        List<FileItem> arrayList = new ArrayList<FileItem>();
        this.items = arrayList;
        this.context = context;
    }

    public static final class OrdinalTable {

        // Maps each ordinal to its 1-based position.
        public static final int[] ordinalIndexes;

        static {
            // Ordinal i maps to i + 1, so ordinal 2 maps to 3; any slot past index 5 stays 0.
            int[] indexes = new int[EnumValues.values(6).length];
            indexes[0] = 1;
            indexes[1] = 2;
            indexes[2] = 3;
            indexes[3] = 4;
            indexes[4] = 5;
            indexes[5] = 6;
            ordinalIndexes = indexes;
        }
    }
}
