package app.lottie.parse;

import app.io.JsonValueReader;
import app.io.PatchException;
import app.io.ValueType;
import app.lottie.Composition;
import app.lottie.animation.PathKeyframe;
import app.lottie.model.FloatValue;
import app.lottie.model.PathValue;
import app.lottie.model.PointValue;
import app.lottie.model.SplitPointValue;
import app.lottie.util.Dimensions;
import app.lottie.value.Keyframe;
import app.patch.PatchUtils;

import com.wxiwei.office.fc.dom4j.io.e_2;

import java.util.ArrayList;

public final class ShapeParser {
    /**
     * selectName returns the key's position, so "k" is 0, "x" is 1 and "y" is 2, matching the
     * switch cases.
     */
    public static final ValueType.Options PROPERTY_KEYS = ValueType.Options.of("k", "x", "y");

    public static PathValue parseShapeList(JsonValueReader jsonReader, Composition lottiectcoPortraitMode) throws PatchException {
        boolean isObject;
        ArrayList arrayList = new ArrayList();
        // A token code of 1 is read as an array of keyframes. Any other token is read as one
        // static point, which becomes a single keyframe.
        if (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // An element with token code 3 sets the flag handed to KeyframeParser. Other
                // elements clear it.
                if (jsonReader.peek() == 3) {
                    isObject = true;
                } else {
                    isObject = false;
                }
                Keyframe keyframe = KeyframeParser.parse(jsonReader, lottiectcoPortraitMode, Dimensions.scale(), PatchUtils.pointParser, isObject, false);
                arrayList.add(new PathKeyframe(lottiectcoPortraitMode, keyframe));
            }
            jsonReader.endArray();
            // Completion runs only on the animated list, after the array has been closed.
            KeyframesParser.complete(arrayList);
        } else {
            arrayList.add(new Keyframe(JsonValues.readPoint(jsonReader, Dimensions.scale())));
        }
        return new PathValue(arrayList);
    }

    /**
     * When "k" is present its path is returned and any "x" and "y" are dropped. Otherwise a
     * SplitPointValue is built from x and y, and either may be null.
     */
    public static PointValue parseAnimatableShape(JsonValueReader reader, Composition composition) throws PatchException {
        PathValue pathValue = null;
        FloatValue yValue = null;
        boolean hasExpression = false;
        reader.beginObject();
        FloatValue xValue = null;
        // Names are read until the token code 4, which ends the object that beginObject opened.
        while (reader.peek() != 4) {
            switch (reader.selectName(PROPERTY_KEYS)) {
                case 0:
                    pathValue = parseShapeList(reader, composition);
                    break;
                case 1:
                    // A token code of 6 under "x" or "y" is skipped and flagged as an expression,
                    // leaving that axis null.
                    if (reader.peek() != 6) {
                        xValue = e_2.q(reader, composition, true);
                        break;
                    }
                    reader.skipValue();
                    hasExpression = true;
                    break;
                case 2:
                    if (reader.peek() != 6) {
                        yValue = e_2.q(reader, composition, true);
                        break;
                    }
                    reader.skipValue();
                    hasExpression = true;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        if (pathValue != null) {
            return pathValue;
        }
        return new SplitPointValue(xValue, yValue);
    }
}
