/*
 * Groups several helpers: a JSON reader that builds a ModuleImage, a Transformer that writes a
 * Report as UTF-8 JSON bytes, a target SDK lookup, and small converters between integer codes and
 * their names. The JSON reader fills a ModuleImage.Builder field by field and builds it only once
 * the object closes, so the order of keys in the input does not matter.
 */
package app.misc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;
import android.util.JsonReader;

import com.wxiwei.office.common.bg.BackgroundAndFill;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import app.version.VersionComponent;

import kotlin.jvm.internal.Intrinsics;

import text.regex.StringFunctionsKt;

import app.json.JsonEncoder;

import app.report.ModuleImage;
import app.report.Report;

import app.serialization.ReportSerializer;

import app.transform.Transformer;

public final class StringUtils implements JsonParsing.ObjectParser, VersionComponent.ContextExtractor, Transformer {
    public static BackgroundAndFill createFill(byte fillTypeCode) {
        BackgroundAndFill backgroundAndFill = new BackgroundAndFill();
        backgroundAndFill.setFillType(fillTypeCode);
        return backgroundAndFill;
    }

    public static StringBuilder builderWith(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * valueName only labels the null check's error message; the match itself is a suffix test on
     * the file's name, with case ignored when ignoreCase is true.
     */
    public static boolean matchFileName(File target, String valueName, String suffix, boolean ignoreCase) {
        String name = target.getName();
        Intrinsics.checkNotNullExpressionValue(name, valueName);
        return StringFunctionsKt.endsWith(name, suffix, ignoreCase);
    }

    @Override
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        ModuleImage.Builder builder = new ModuleImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String str = jsonReader.nextName();
            switch (str) {
                case "name": {
                    String s = jsonReader.nextString();
                    if (s == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = s;
                    continue;
                }
                case "size":
                    builder.size = jsonReader.nextLong();
                    continue;
                case "uuid": {
                    // The uuid arrives as Base64 without line wraps (flag 2), and the decoded
                    // bytes become text in Report.CHARSET.
                    String s2 = new String(Base64.decode(jsonReader.nextString(), 2), Report.CHARSET);
                    builder.uuid = s2;
                    continue;
                }
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        ModuleImage image = builder.build();
        return image;
    }

    @Override
    public Object apply(Object o) {
        Report report = (Report) o;
        // Both getClass calls only force a NullPointerException when the serializer instance or
        // the shared JSON encoder is unset.
        ReportSerializer.instance.getClass();
        JsonEncoder encoder = JsonParsing.encoder;
        encoder.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            encoder.encode(report, stringWriter);
        } catch (IOException unused) {
        }
        // If encoding throws IOException, the text written before the failure is still converted
        // and returned.
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public String getTargetSdk(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // An app with no ApplicationInfo yields an empty string instead of a number.
        return appInfo == null ? "" : String.valueOf(appInfo.targetSdkVersion);
    }

    /**
     * Passes 1 to 4 through unchanged; any other value throws NullPointerException via throw null.
     */
    public static int normalizeCode(int c) {
        switch (c) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            default: {
                throw null;
            }
        }
    }

    public static double multiplyAdd(double value, double factor, double first, double second) {
        // For example, multiplyAdd(2, 3, 1, 4) is 2*3+1+4 = 11.
        return value * factor + first + second;
    }

    public static int hashStep(String s, int offset, int factor) {
        // Adds offset to the string's hashCode before scaling, and int overflow wraps around.
        return (s.hashCode() + offset) * factor;
    }

    public static String statusToString(int status) {
        // Codes outside 1 to 4 return the literal text "null", not a null reference.
        return status == 1 ? "OK" : status == 2 ? "TRANSIENT_ERROR" : status == 3 ? "FATAL_ERROR" : status == 4 ? "INVALID_PAYLOAD" : "null";
    }

    public static String modeToString(int mode) {
        return mode == 1 ? "MERGE" : mode == 2 ? "ADD" : mode == 3 ? "SUBTRACT" : mode == 4 ? "INTERSECT" : mode == 5 ? "EXCLUDE_INTERSECTIONS" : "null";
    }
}
