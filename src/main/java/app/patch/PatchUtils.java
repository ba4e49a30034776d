/*
 * Collects unrelated static helpers and a few interface stubs, the largest being a binary patcher.
 * applyPatch checks the patch header, then reads entries one by one. Each entry either copies
 * literal bytes from the patch through copyLiteral or copies a range of the original file through
 * copyFromSource. Both helpers share one 16 KiB scratch buffer and a write limit that shrinks as
 * output grows. Other helpers block on a task, build JSON arrays, make sure an Android component
 * is enabled, binary-search sorted arrays, compare nullable values and check arguments.
 */
package app.patch;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.v4_2;

import app.io.PatchException;
import app.io.ValueType;
import app.ads.BlockingCallback;
import app.lottie.parse.ValueCodec;
import app.lottie.parse.ValueParser;

import streams.PatchInputWindow;
import streams.Closeables;
import config.Resolver;
import config.Provider;
import config.Registry;
import tasks.Tasks;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskExecutor;
import tasks.Task;
import checks.Check;
import decode.Decoder;
import decode.ValueInput;
import json.JsonItem;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public class PatchUtils implements Resolver, Provider, Decoder, ValueParser {
    public static final v4_2 FACTORY = new v4_2(2);
    public static final PatchUtils INSTANCE_A = new PatchUtils();
    public static final PatchUtils INSTANCE_B = new PatchUtils();
    /**
     * Shared zero-length arrays; having no elements, nothing can be stored in them, so they can be
     * handed out without copying.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] ATTRS_KEYLINES = {
            R.attr.keylines,
            R.attr.statusBarBackground
    };

    /**
     * Mixes the platform layout_gravity attribute id with app-defined attribute ids in one array.
     */
    public static final int[] ATTRS_LAYOUT_PARAMS = {
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
    };


    public static final PatchUtils INSTANCE_C = new PatchUtils();

    /**
     * Append a range of bytes from the original file to the output.
     *
     * @param buffer        Scratch buffer of at least 16 KiB.
     * @param oldFile       Original file to read the range from.
     * @param newFile       Stream receiving the copied bytes.
     * @param inputOffset   Offset within the original file of range to write.
     * @param copyLength    Length of range to write.
     * @param newFileLength Number of bytes that may still be written to the output.
     * @throws IOException If the chunk fails to be copied.
     */
    public static void copyFromSource(byte[] buffer, PatchSource oldFile,
                                              OutputStream newFile,
                                              long inputOffset,
                                              int copyLength, long newFileLength) throws IOException {
        // Error checks on inputOffset, copyLength, and outputSize.
        if (copyLength < 0) {
            throw new IOException("copyLength negative");
        }
        if (inputOffset < 0) {
            throw new IOException("inputOffset negative");
        }

        // The whole range is checked against the remaining output budget before any byte is read,
        // so an overrun writes nothing; e.g. copyLength 20 with newFileLength 10 fails here.
        if (copyLength > newFileLength) {
            throw new IOException("Output length overrun");
        }

        PatchInputWindow stream = null;
        try {
            // Input source file as a stream.
            stream = new PatchInputWindow(oldFile, inputOffset, copyLength);
            InputStream inputStream;
            synchronized (stream) {
                inputStream = stream.openStream(0L, stream.end - stream.start);
            }
            try {
                // Copy in chunks of up to 16 KiB.
                while (copyLength > 0) {
                    // Each pass fills exactly copyAmount bytes, looping because read may return
                    // fewer; buffer must hold 16384 bytes or read runs past it. E.g. copyLength
                    // 40000 gives chunks of 16384, 16384 and 7232.
                    int copyAmount = Math.min(copyLength, 16384);
                    int n = 0;
                    while (n < copyAmount) {
                        int read = inputStream.read(buffer, n, copyAmount - n);
                        // -1 before the chunk is full means the original file ended inside the
                        // requested range.
                        if (read == -1) {
                            throw new IOException("truncated input stream");
                        }
                        n += read;
                    }
                    newFile.write(buffer, 0, copyAmount);
                    copyLength -= copyAmount;
                }
            } catch (Throwable e) {
                // On failure the stream is still closed, and any close error is attached as
                // suppressed, so the first cause is the one that propagates.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        Closeables.addSuppressed(e, closeError);
                    }
                }
                throw e;
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (EOFException e) {
            throw new IOException("patch underrun", e);
        }
    }


    /**
     * Blocks until the task completes and returns its result.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
        boolean complete;
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        // Completion is read under the task's lock; an already complete task skips listener
        // registration and waiting entirely.
        synchronized (task.lock) {
            complete = task.complete;
        }
        if (!complete) {
            BlockingCallback blocking = new BlockingCallback();
            TaskExecutor executor = Tasks.executor;
            // Both listeners wrap the same blocking callback and Tasks.executor, one per outcome;
            // flushListeners is called after each add, and the callback's latch is then awaited.
            SuccessListener successListener = new SuccessListener(executor, blocking);
            task.listeners.add(successListener);
            task.flushListeners();
            FailureListener failureListener = new FailureListener(executor, blocking);
            task.listeners.add(failureListener);
            task.flushListeners();
            ((CountDownLatch) blocking.latch).await();
        }
        // After waiting, success yields getResult; otherwise the task's exception is wrapped in an
        // ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }


    /**
     * Converts a list of items into a JSON array of their JSON forms.
     *
     * @return JSONArray holding the converted items
     * @throws JSONException
     */
    public static final JSONArray toJsonArray(ArrayList list) throws JSONException {
        Check.notNull(list, "list");
        JSONArray jsonArray = new JSONArray();
        for (Iterator itr = list.iterator(); itr.hasNext();) {
            Object item = itr.next();
            // Every element must be a JsonItem; any other type fails with ClassCastException, and
            // a JSONException from toJson propagates.
            jsonArray.put(((JsonItem)item).toJson());
        }
        return jsonArray;
    }


    /**
     * Copies the elements of a list into a JSON array.
     *
     * @return JSONArray holding the list's elements
     */
    public static final JSONArray listToJsonArray(List list) {
        JSONArray jsonArray;
        Check.notNull(list, "list");
        jsonArray = new JSONArray();
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            // Elements are stored unconverted, unlike toJsonArray, in the list's iteration order.
            jsonArray.put(item);
        }
        return jsonArray;
    }


    /**
     * Alternates characters starting with string1, which must be as long as string2 or one longer;
     * e.g. "ace" and "bd" give "abcde", while "ab" and "abc" throw.
     */
    public static String interleave(String string1, String string2) {
        int n2 = string1.length() - string2.length();
        if (n2 < 0 || n2 > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder stringBuilder = new StringBuilder(string1.length() + string2.length());
        for (int i2 = 0; i2 < string1.length(); ++i2) {
            stringBuilder.append(string1.charAt(i2));
            // At the last index of a longer string1 there is no partner character, so only
            // string1's is appended.
            if (string2.length() <= i2) continue;
            stringBuilder.append(string2.charAt(i2));
        }
        return stringBuilder.toString();
    }


    /**
     * Writes the message and a fixed label to System.err, then the stack trace via
     * printStackTrace, which also goes to standard error.
     */
    public static final void reportException(String message, Throwable e) {
        System.err.println(message);
        System.err.println("Reported exception:");
        e.printStackTrace();
    }


    /**
     * Stores the list as a JSON array under the key, unless the list is empty.
     */
    public static final void putIfNotEmpty(JSONObject object, ArrayList list, String key) throws JSONException {
        Check.notNull(list, "list");
        // An empty list leaves the object untouched, so the key stays absent, or keeps any earlier
        // value, instead of holding an empty array.
        if (!list.isEmpty()) {
            object.putOpt(key, toJsonArray(list));
        }
    }


    @Override
    public Object get() {
        List entries = Registry.entries;
        // The chained call's result is cast to int and returned boxed as an Integer.
        return (int) la_2.p.zza().B();
    }


    /**
     * Ensures a component is enabled, only toggle on if it's not already.
     *
     * @param pm           Package manager
     * @param component    Component to enable
     * @param excludeFlags Additional flags for the package lookup
     */
    public static void ensureComponentEnabled(PackageManager pm, ComponentName component,
                                                      int excludeFlags) {
        boolean needsEnable;
        // The runtime setting decides first: ENABLED does nothing and DISABLED is switched on; any
        // other value, such as the default state, falls through to a manifest lookup.
        int enabledSetting = pm.getComponentEnabledSetting(component);
        switch (enabledSetting) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                break;
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                // DONT_KILL_APP keeps the app process running while the setting changes.
                pm.setComponentEnabledSetting(component,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                break;
            default:
                PackageInfo packageInfo;
                String className = component.getClassName();
                // Starts true, so a missing package (NameNotFoundException) or a component absent
                // from all three arrays still gets enabled.
                needsEnable = true;
                try {
                    // GET_DISABLED_COMPONENTS makes disabled components appear in the arrays,
                    // which is needed to read their isEnabled state; the caller's excludeFlags are
                    // OR-ed in.
                    packageInfo = pm.getPackageInfo(component.getPackageName(),
                            PackageManager.GET_DISABLED_COMPONENTS | excludeFlags);
                    ComponentInfo[][] componentInfos = {
                            packageInfo.activities, packageInfo.services, packageInfo.providers};
                    int componentInfosLength = componentInfos.length;
                    // Only the first component with a matching name decides.
                    search:
                    for (int i = 0; i < componentInfosLength; i++) {
                        ComponentInfo[] componentInfosSub = componentInfos[i];
                        // An array is null when the package declares no components of that kind.
                        if (componentInfosSub == null) continue;
                        for (ComponentInfo componentInfo : componentInfosSub) {
                            if (!componentInfo.name.equals(className)) continue;
                            // A manifest-enabled match leaves the setting alone; a
                            // manifest-disabled match needs enabling.
                            needsEnable = !componentInfo.isEnabled();
                            break search;
                        }
                    }
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                }
                if (needsEnable) {
                    pm.setComponentEnabledSetting(component,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    break;
                }
                break;
        }
    }


    /**
     * Rebuilds a file into newFile from oldFile and a patch stream, never writing more than
     * newFileLength bytes; any failure, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static void applyPatch(PatchSource oldFile, InputStream rawPatchStream, OutputStream newFile,
            long newFileLength) {
        try {
            // One scratch buffer serves every entry and matches the 16 KiB chunk size both copy
            // helpers rely on.
            byte[] scratch = new byte[16 * 1024];

            // Read header.
            BufferedInputStream bufferedStream = new BufferedInputStream(rawPatchStream, 4096);
            DataInputStream patchStream = new DataInputStream(bufferedStream);
            // The header is a 4-byte big-endian magic that must equal the constant, followed by
            // one version byte that must be 4.
            int magic = patchStream.readInt();
            if (magic != 0xD1FFD1FF) {
                throw new PatchException("Unexpected magic=" + Integer.toHexString(magic));
            }
            int version = patchStream.read();
            if (version != 4) {
                throw new PatchException("Unexpected version=" + version);
            }

            // Read entries until one of type 0, whereupon flush output and terminate.

            try {
                // Counts the bytes written so far. Each entry's limit is newFileLength minus this
                // count; e.g. 100 total with 90 written allows at most 10 more.
                long newFileOffset = 0;

                while (true) {
                    long newFileWriteLimit = newFileLength - newFileOffset;
                    int entryType = patchStream.read();
                    // End of stream before a type-0 entry means the patch lacks its terminator.
                    if (entryType == -1) {
                        throw new IOException("Patch file overrun");
                    }

                    switch (entryType) {
                        case 0: {
                            // Type 0 ends the patch; the finally block flushes the output before
                            // the method returns.
                            return;
                        }
                        // Literal bytes with an explicit length.
                        case 247: {
                            // The length is 0 to 65535, read from two big-endian bytes.
                            int copyLength = patchStream.readUnsignedShort();
                            copyLiteral(scratch, patchStream, newFile, copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        case 248: {
                            // A signed 4-byte length; copyLiteral rejects a negative value.
                            int copyLength = patchStream.readInt();
                            copyLiteral(scratch, patchStream, newFile, copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        // Ranges copied from the original file.
                        case 249: {
                            // Types 249 to 255 differ only in operand widths. Here a 2-byte offset
                            // and a 1-byte length are read, so the bytes F9 00 10 08 copy 8 bytes
                            // from offset 16.
                            int longInputOffset = patchStream.readUnsignedShort();
                            int copyLength = patchStream.read();
                            // read returns -1 at end of stream rather than throwing, so it is
                            // checked; readUnsignedShort and readInt throw EOFException instead.
                            if (copyLength == -1) {
                                throw new IOException("Unexpected end of patch");
                            }
                            copyFromSource(
                                    scratch,
                                    oldFile,
                                    newFile,
                                    (long) longInputOffset,
                                    (int) copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        case 250: {
                            // 2-byte offset with a 2-byte length.
                            int longInputOffset = patchStream.readUnsignedShort();
                            int copyLength = patchStream.readUnsignedShort();
                            copyFromSource(
                                    scratch,
                                    oldFile,
                                    newFile,
                                    (long) longInputOffset,
                                    (int) copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        case 251: {
                            int longInputOffset = patchStream.readUnsignedShort();
                            // 2-byte offset with a signed 4-byte length; copyFromSource rejects
                            // negative lengths.
                            int copyLength = patchStream.readInt();
                            copyFromSource(
                                    scratch,
                                    oldFile,
                                    newFile,
                                    (long) longInputOffset,
                                    (int) copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        case 252: {
                            // From here the offset is a signed 4-byte value, and copyFromSource
                            // rejects a negative one.
                            int longInputOffset = patchStream.readInt();
                            int copyLength = patchStream.read();
                            if (copyLength == -1) {
                                throw new IOException("Unexpected end of patch");
                            }
                            copyFromSource(
                                    scratch,
                                    oldFile,
                                    newFile,
                                    (long) longInputOffset,
                                    (int) copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        case 253: {
                            int longInputOffset = patchStream.readInt();
                            int copyLength = patchStream.readUnsignedShort();
                            copyFromSource(
                                    scratch,
                                    oldFile,
                                    newFile,
                                    (long) longInputOffset,
                                    (int) copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        case 254: {
                            int longInputOffset = patchStream.readInt();
                            int copyLength = patchStream.readInt();
                            copyFromSource(
                                    scratch,
                                    oldFile,
                                    newFile,
                                    (long) longInputOffset,
                                    (int) copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        case 255: {
                            // Only type 255 carries a full 8-byte offset.
                            long inputOffset = patchStream.readLong();
                            int copyLength = patchStream.readInt();
                            copyFromSource(
                                    scratch,
                                    oldFile,
                                    newFile,
                                    inputOffset,
                                    (int) copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                        // Any other entry type is itself the length of the literal bytes that follow.
                        default: {
                            // Types 1 to 246 encode their literal length directly; e.g. type 5
                            // copies the next 5 patch bytes.
                            int copyLength = entryType;
                            copyLiteral(scratch, patchStream, newFile, copyLength,
                                    newFileWriteLimit);
                            newFileOffset += copyLength;
                            break;
                        }
                    }
                }
            } finally {
                // The flush runs on both the normal end and on failure, so buffered output is
                // pushed out before any error propagates.
                newFile.flush();
            }
        } catch (Throwable thrown) {
            // Every throwable, including PatchException and IOException, leaves unwrapped even
            // though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
        }

    /**
     * Copies copyLength bytes straight from the patch stream to the output in the same 16 KiB
     * chunks as copyFromSource, after the same negative and budget checks.
     */
    public static void copyLiteral(byte[] scratch, DataInputStream patchStream, OutputStream newFile,
            int copyLength, long newFileLength) throws IOException {
        // Error check copyLength versus maximum output length
        if (copyLength < 0) {
            throw new IOException("copyLength negative");
        }
        if (copyLength > newFileLength) {
            throw new IOException("Output length overrun");
        }

        try {
            // Copy in chunks of up to 16 KiB.
            while (copyLength > 0) {
                int chunkSize = Math.min(copyLength, 16384);
                // readFully blocks until the chunk is complete or throws EOFException, which
                // becomes a patch underrun.
                patchStream.readFully(scratch, 0, chunkSize);
                newFile.write(scratch, 0, chunkSize);
                copyLength -= chunkSize;
            }
        } catch (EOFException e) {
            throw new IOException("patch underrun");
        }
    }

    @Override
    public Object decode(ValueInput valueInput) {
        // Returns null whatever the input.
        return null;
    }



    @Override
    public String resolve(String moduleName, String callbackData) {
        // Returns null for any module name and callback data.
        return null;
    }

    @Override

    public Object parseValue(ValueType readableĀnumeric, float defaultField) throws PatchException {
        // Passes the value and default unchanged to ValueCodec.read.
        return ValueCodec.read(readableĀnumeric, defaultField);
    }


    /**
     * Searches the first size elements, which must be sorted ascending, and returns a match's
     * index or the complement of the insertion point. E.g. searching [1,3,5] for 4: mid 1 holds 3,
     * so lo becomes 2; mid 2 holds 5, so hi becomes 1; the result is ~2, which is -3.
     */
    public static int binarySearchLong(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // + binds tighter than >>>, so this is (lo+hi)>>>1; the unsigned shift keeps the
            // midpoint correct even if the sum overflows int.
            int mid = lo + hi >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
                continue;
            }
            if (midVal > value) {
                hi = mid - 1;
                continue;
            }
            // With duplicates, whichever equal element is probed first is returned, not
            // necessarily the lowest index.
            return mid;
        }
        return ~lo;
    }


    /**
     * Compares two values, ordering null before any non-null value.
     */
    public static final int compareNullable(Comparable first, Comparable second) {
        // The identity check also makes two nulls compare equal.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // With both non-null, natural ordering applies, so first's compareTo must accept second's
        // type or a ClassCastException follows.
        return first.compareTo(second);
    }

    public static final void report(String message) {
        // Prefixes the message with "SLF4J: " and prints it to standard error.
        System.err.println(new StringBuffer("SLF4J: ").append(message).toString());
    }

    /**
     * The message comes first and the condition second; a false condition throws with that
     * message.
     */
    public static void checkArgument(String msg, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(msg);
        }

    }


    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }


    public static void checkProvided(final Object instance) {
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }


    /**
     * Int counterpart of binarySearchLong with the same contract: the index on a hit, the
     * complement of the insertion point on a miss, and -1 when size is 0.
     */
    public static int binarySearchInt(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = lo + hi >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
                continue;
            }
            if (midVal > value) {
                hi = mid - 1;
                continue;
            }
            return mid;
        }
        return ~lo;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original throwable is thrown as is; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
