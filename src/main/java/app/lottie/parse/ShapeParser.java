/*
 * Reads point-valued animation data from a Lottie JSON reader into the library's animatable value
 * types. parseShapeList turns either an array of keyframes or a single point into an
 * AnimatablePathValue. parseAnimatableShape reads an object with keys k, x and y, passing k to
 * parseShapeList and x and y to float parsing. A value under k wins over x and y; otherwise x and
 * y are paired as a split-dimension value. Both methods consume the value the reader is positioned
 * on, so a caller that reached it through a key must already have read that key's name.
 */
package app.lottie.parse;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.parser.PathParser;

import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.JsonUtils;
import com.airbnb.lottie.parser.KeyframeParser;
import com.airbnb.lottie.parser.KeyframesParser;

import android.graphics.PointF;

import java.util.ArrayList;

public final class ShapeParser {
    /**
     * Key positions match the switch in parseAnimatableShape: k is 0, x is 1 and y is 2, and any
     * other key falls to the default branch.
     */
    public static final JsonReader.Options PROPERTY_KEYS = JsonReader.Options.of("k", "x", "y");

    public static AnimatablePathValue parseShapeList(JsonReader jsonReader, LottieComposition lottiectcoPortraitMode) throws IOException {
        boolean isObject;
        ArrayList arrayList = new ArrayList();
        // Peek code 1 makes the value be read as a keyframe array; any other code is read as one
        // static point.
        if (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // isObject is true only when this element's peek code is 3, and it is passed to
                // KeyframeParser for this element alone.
                if (jsonReader.peek() == 3) {
                    isObject = true;
                } else {
                    isObject = false;
                }
                // Each keyframe is scaled by Utils.dpScale(), parsed with PathParser, and then
                // wrapped in a PathKeyframe bound to the composition.
                Keyframe keyframe = KeyframeParser.parse(jsonReader, lottiectcoPortraitMode, Utils.dpScale(), PathParser.INSTANCE, isObject, false);
                arrayList.add(new PathKeyframe(lottiectcoPortraitMode, keyframe));
            }
            jsonReader.endArray();
            // The library's completion pass runs only on the array branch, over all gathered
            // keyframes at once.
            KeyframesParser.complete(arrayList);
        } else {
            // A static point becomes a single keyframe holding the point, scaled by
            // Utils.dpScale() as in the array case.
            arrayList.add(new Keyframe(JsonUtils.jsonToPoint(jsonReader, Utils.dpScale())));
        }
        return new AnimatablePathValue(arrayList);
    }

    public static AnimatableValue<PointF, PointF> parseAnimatableShape(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatablePathValue pathValue = null;
        AnimatableFloatValue yValue = null;
        boolean hasExpression = false;
        reader.beginObject();
        AnimatableFloatValue xValue = null;
        // The loop stops when peek reports 4, and endObject then closes the object; unknown names
        // are skipped together with their values so the loop always advances.
        while (reader.peek() != 4) {
            switch (reader.selectName(PROPERTY_KEYS)) {
                case 0:
                    pathValue = parseShapeList(reader, composition);
                    break;
                case 1:
                    // A value with peek code 6 is skipped and only marked as an expression, which
                    // leaves xValue null.
                    if (reader.peek() != 6) {
                        xValue = AnimatableValueParser.parseFloat(reader, composition, true);
                        break;
                    }
                    reader.skipValue();
                    hasExpression = true;
                    break;
                case 2:
                    if (reader.peek() != 6) {
                        yValue = AnimatableValueParser.parseFloat(reader, composition, true);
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
        // One warning is added per object, however many of x and y held expressions.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // If k was present, any parsed x and y are discarded; with none of the three keys, both
        // halves of the split value are null.
        if (pathValue != null) {
            return pathValue;
        }
        return new AnimatableSplitDimensionPathValue(xValue, yValue);
    }
}
