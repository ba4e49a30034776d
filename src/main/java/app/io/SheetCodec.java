/*
 * Static helpers for string building, arithmetic, an enum value array, and code-to-name lookups
 * for ampersand codes, JSON tokens and sheet kinds, plus two interface methods. One method turns a
 * query cursor into whether it has rows. The other passes a JsonReader to
 * json.JsonValues.readValue. No state is kept, so the methods can be called in any order.
 */
package app.io;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;

import enums.EnumValues;

import settings.SettingsBinding;

public final class SheetCodec implements SettingsBinding.RowListener, json.JsonValues.ValueReader {
    public static StringBuilder newStringBuilder(String a) {
        return new StringBuilder().append(a);
    }

    @Override // settings.SettingsBinding.RowListener
    public Object apply(Object obj) {
        // True only when the cursor holds at least one row, so an empty result gives false; the
        // cursor is neither moved nor closed here.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    public static int[] _values() {
        // The count 15 matches the codes 1 to 15 that ampersandCode accepts.
        return EnumValues.create(15);
    }

    /**
     * Each code from 1 to 15 maps to a two-character string; any other code throws a
     * NullPointerException instead of returning a fallback.
     */
    public static String ampersandCode(int i) {
        switch (i) {
            case 1:
                return "&A";
            case 2:
                return "&D";
            case 3:
                return "&F";
            case 4:
                return "&Z";
            case 5:
                return "&P";
            case 6:
                return "&T";
            case 7:
                return "&N";
            case 8:
                return "&G";
            case 9:
                return "&B";
            case 10:
                return "&I";
            case 11:
                return "&S";
            case 12:
                return "&Y";
            case 13:
                return "&X";
            case 14:
                return "&U";
            case 15:
                return "&E";
            default:
                throw null;
        }
    }

    public static float multiplyAdd(Float a, float x, float y) {
        // For example, a 2, x 3 and y 1 give 7; a null a throws when it is unboxed.
        float result = (a.floatValue() * x) + y;
        return result;
    }

    public static void failWithNull(Object object, int integer, int integer2, int integer3) {
        // Always ends in a NullPointerException, whatever the arguments are.
        throw null;
    }

    /**
     * Codes 1 to 10 map to token names; any other code gives the string "null".
     */
    public static String jsonTokenName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "BOOLEAN";
        }
        if (i == 9) {
            return "NULL";
        }
        if (i == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Only 1 and 2 have names; any other code gives "null".
     */
    public static String sheetTypeName(int i) {
        if (i == 1) {
            return "Row";
        }
        if (i == 2) {
            return "Sheet";
        }
        return "null";
    }

    @Override // json.JsonValues.ValueReader
    public Object read(JsonReader jsonReader) throws IOException {
        return json.JsonValues.readValue(jsonReader);
    }
}
