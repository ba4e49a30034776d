/*
 * Parses one thread record from a JSON object whose frames list is read by StackFrameParser, and
 * offers small string and scaling helpers. Unknown keys are skipped. Name, importance and frames
 * are all required, and any missing ones are named together in one exception after the object
 * closes.
 */
package app.misc;

import android.util.JsonReader;

import com.wxiwei.office.common.autoshape.ExtendPath;

import java.io.IOException;
import java.util.ArrayList;

import app.parsing.StackFrameParser;

import app.report.RecordList;
import app.report.ThreadRecord;

public final class FrameParser implements JsonParsing.ObjectParser {
    /**
     * Adds the given path to the list and returns a fresh empty path, so the caller can go on
     * filling the new one.
     */
    public static ExtendPath addPath(ArrayList list, ExtendPath path) {
        list.add(path);
        return new ExtendPath();
    }

    public static String joinParts(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    @Override
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        RecordList frames = null;
        Integer n = null;
        while (jsonReader.hasNext()) {
            String s = jsonReader.nextName();
            switch (s) {
                case "frames":
                    frames = JsonParsing.readList(jsonReader, new StackFrameParser());
                    continue;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    n = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        String str = "";
        // Missing keys build a space-led list; for example, no name and no importance give " name
        // importance".
        if (name == null) {
            str = " name";
        }
        if (n == null) {
            str = str.concat(" importance");
        }
        if (frames == null) {
            str = com.wxiwei.office.fc.hssf.record.a_2.b(str, " frames");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        // n is non-null here because a null importance would have made the check above throw.
        ThreadRecord record = new ThreadRecord(name, n.intValue(), frames);
        return record;
    }

    public static double rescale(double value, double origin, double factor, double offset) {
        // Shifts by origin, then scales and offsets: rescale(5, 1, 2, 3) is (5-1)*2+3 = 11.
        return (value - origin) * factor + offset;
    }

    public static float rescaleFloat(float value, float origin, float factor, float offset) {
        return (value - origin) * factor + offset;
    }
}
