/*
 * Groups static helpers with one class that implements three interfaces. The static helpers are a
 * permission check that also consults app ops, stream copying and reading, hex-to-bytes decoding,
 * and null-safe string equality. On the instance side, the file-cache methods hold no state:
 * get(CacheKey) always returns null and put does nothing. parse reads a colour from a JSON token
 * stream and packs it into an ARGB int. The static field instance is created lazily by
 * PerformanceLogger under a lock on this class.
 */
package app.performance;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;

import cache.FileCache;

import com.google.android.gms.internal.measurement.la_2;

import compat.AppOpsHelper;
import compat.AppOpsQHelper;

import flags.FlagSupplier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import json.JsonReadException;
import json.JsonTokenReader;

import keys.CacheKey;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import parser.JsonValueParser;

import symbols.NamedMarker;

import util.ObjectUtils;

import writers.CacheWriter;

public class PerformanceConfig implements FlagSupplier, JsonValueParser, FileCache {

    /**
     * Filled on first use by the PerformanceLogger constructor while it holds the
     * PerformanceConfig.class lock, so every logger shares one object.
     */
    public static PerformanceConfig instance;

    public static final PerformanceConfig defaultInstance = new PerformanceConfig();

    public static final NamedMarker noDecision = new NamedMarker(5, "NO_DECISION");

    public static final int[] lottieAttrs = {R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition, R.attr.lottie_clipToCompositionBounds, R.attr.lottie_colorFilter, R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes, R.attr.lottie_fileName, R.attr.lottie_ignoreDisabledSystemAnimations, R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop, R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount, R.attr.lottie_repeatMode, R.attr.lottie_speed, R.attr.lottie_url};

    public static final PerformanceConfig sharedInstance = new PerformanceConfig();

    public static final PerformanceConfig standardInstance = new PerformanceConfig();

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int checkOpPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // A denied runtime permission returns -1 at once, and app ops are not consulted in that
        // case.
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        if (checkPermission == -1) {
            return -1;
        }
        // A permission with no matching app op counts as granted once the permission check passes.
        String op = AppOpsHelper.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // Without a package name from the context, the first package registered for this uid is
        // used, and a uid with no packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int mode;
        // On API 29 and up, for this app's own uid and package, the op is checked first for the
        // Binder calling uid. Only when that gives mode 0 is it checked again for this uid with
        // the context's op package name. Older versions use noteProxyOpNoThrow instead.
        if (android.os.Process.myUid() == myUid && ObjectUtils.areEqual(context.getPackageName(), packageName) && Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = AppOpsQHelper.getAppOpsManager(context);
            mode = AppOpsQHelper.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
            if (mode == 0) {
                mode = AppOpsQHelper.checkOpNoThrow(appOpsManager, op, myUid, AppOpsQHelper.getOpPackageName(context));
            }
        } else {
            mode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName);
        }
        // Any non-zero mode, whichever branch produced it, maps to -2.
        return mode != 0 ? -2 : 0;
    }

    /**
     * Copies until read returns a negative count. Neither stream is closed or flushed here; that
     * stays with the caller.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
        }
    }

    public static final byte[] readBytes(InputStream input) throws IOException {
        // Starts with a buffer of at least 8192 bytes, or available() when that is larger, to cut
        // down on regrowth while copying.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
        copyStream(input, buffer);
        return buffer.toByteArray();
    }

    /**
     * Precondition: the string has even length, otherwise charAt(i + 1) on the last odd char
     * throws StringIndexOutOfBoundsException. Each pair makes one byte: "0a" gives (0 << 4) + 10 =
     * 10, and "ff" gives (15 << 4) + 15 = 255, which stores as -1.
     */
    public static final byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static boolean equalsNullSafe(String str, Object obj) {
        // True when both refer to the same object (including both null), or when str is non-null
        // and equal to obj.
        return str == obj || (str != null && str.equals(obj));
    }

    @Override
    public File get(CacheKey key) {
        return null;
    }

    @Override
    public Object get() {
        return la_2.p.zza().n();
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {
    }

    /**
     * Reads three required numbers and an optional fourth. When peekToken returns 1 before the
     * first value, the numbers are read between beginArray and endArray; otherwise they are read
     * bare from the stream. A fourth number is consumed only when peekToken returns 7.
     */
    @Override
    public Object parse(JsonTokenReader reader, float scale) throws JsonReadException {
        boolean isArray = false;
        if (reader.peekToken() == 1) {
            isArray = true;
        }
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha = 1.0d;
        if (reader.peekToken() == 7) {
            alpha = reader.nextDouble();
        }
        if (isArray) {
            reader.endArray();
        }
        // If red, green and blue are all at most 1, the values are taken as fractions and scaled
        // by 255, and alpha is scaled only if it is also at most 1. For example, [1, 0.5, 0]
        // becomes red 255, green 127.5 and blue 0, and the default alpha of 1.0 becomes 255.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        // The casts to int truncate, so green 127.5 is passed as 127.
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }
}
