/*
 * Static helpers and two interface methods that share no state, so they can be called in any
 * order. The helpers extend a path and read a rectangle's center, build strings, raise a
 * null-check error, and map small integer codes to constant names. apply serializes a message into
 * a byte array sized from the message, and parse hands a dependency container to
 * TransportRegistrar.
 */
package app.fragment;

import android.graphics.Path;
import android.graphics.Rect;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.protobuf.h_2;

import java.io.IOException;
import java.util.logging.Logger;

import checks.Check;

import components.DependencyContainer;

public final class ConversionUtils implements components.InstanceFactory, transform.Transformer {
    /**
     * Draws a line from the path's current point to (spaceTop, y - offset), then returns the
     * rectangle's horizontal center; for example y 50 and offset 10 draw to (spaceTop, 40),
     * whatever the rectangle is.
     */
    public static int lineToCenterX(float y, float offset, Path path, float spaceTop, Rect rect) {
        path.lineTo(spaceTop, y - offset);
        return rect.centerX();
    }

    /**
     * For example, "id" and 7 give "id7".
     */
    public static String appendInt(String a, int b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Appends to the caller's builder in place, so sb keeps the new text after the call; "x" with
     * 3 and "px" returns "x3px".
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Throws only when c is zero; any other value returns normally. Check.sanitizeStackTrace gets
     * the exception with Check's class name before the throw.
     */
    public static void checkNotNullMessage(int c, String message) {
        if (c == 0) {
            NullPointerException e = new NullPointerException(Check.nullMessage(message));
            Check.sanitizeStackTrace(Check.class.getName(), e);
            throw e;
        }
    }

    // Serializes the message into a byte array of exactly its serialized size.
    @Override // transform.Transformer
    public Object apply(Object obj) {
        proto.ProtoMessage invoke = (proto.ProtoMessage) obj;
        try {
            // The size is computed first so the buffer and the encoder both get exactly j bytes.
            int j = invoke.serializedSize();
            byte[] bArr = new byte[j];
            Logger logger = h_2.b;
            h_2.a_2 encoder = new h_2.a_2(bArr, j);
            ((proto.ProtoMessage) invoke).writeTo(encoder);
            // Any nonzero result after writing raises IllegalStateException instead of returning
            // the array.
            if (encoder.c0() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bArr;
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, with a message built from the message
            // object for the target "byte array".
            throw new RuntimeException(invoke.exceptionMessage("byte array"), e);
        }
    }

    public static void checkNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Codes 1 and 2 have names; any other value, including 0 or negatives, gives the four-letter
     * string "null", not a null reference.
     */
    public static String easingName(int i) {
        if (i == 1) {
            return "EXPONENTIAL";
        }
        if (i == 2) {
            return "LINEAR";
        }
        return "null";
    }

    public static String decodeStepName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Codes 1 to 7 map to layer names, where 4 gives "NULL" in capitals; any other code gives the
     * lowercase string "null".
     */
    public static String layerTypeName(int i) {
        if (i == 1) {
            return "PRE_COMP";
        }
        if (i == 2) {
            return "SOLID";
        }
        if (i == 3) {
            return "IMAGE";
        }
        if (i == 4) {
            return "NULL";
        }
        if (i == 5) {
            return "SHAPE";
        }
        if (i == 6) {
            return "TEXT";
        }
        if (i == 7) {
            return "UNKNOWN";
        }
        return "null";
    }

    @Override // components.InstanceFactory
    public Object parse(DependencyContainer xVar) {
        return TransportRegistrar.a(xVar);
    }
}
