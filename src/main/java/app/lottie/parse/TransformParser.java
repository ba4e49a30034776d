/*
 * Builds an AnimatableTransform from a Lottie transform JSON value, which may or may not be
 * wrapped in an object. Each recognized key is parsed into its own local variable. ShapeParser
 * handles the anchor and position, library parsers handle the rest, and unknown keys are skipped.
 * After reading, properties that are static and equal to their default (a zero point, a zero angle
 * or a unit scale) are set to null, so the transform carries only values that change something.
 * The three opacity values are never pruned.
 */
package app.lottie.parse;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

import com.airbnb.lottie.parser.ScaleXYParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.KeyframesParser;

public final class TransformParser {
    /**
     * Positions in this list are the switch cases below: a=0, p=1, s=2, rz=3, r=4, o=5, so=6,
     * eo=7, sk=8, sa=9. Reordering the list changes which branch handles each key.
     */
    public static final JsonReader.Options TRANSFORM_KEYS = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * Used inside the a object, where only k is read and every other key is skipped.
     */
    public static final JsonReader.Options KEYFRAME_KEYS = JsonReader.Options.of("k");

    public static AnimatableTransform parseTransform(JsonReader reader, LottieComposition composition) throws IOException {
        // The object is opened here only when peek reports 3, and it is closed after the loop
        // under the same test. After that, flag is reassigned before each pruning check and no
        // longer records whether an object was opened.
        boolean flag = reader.peek() == 3;
        if (flag) {
            reader.beginObject();
        }
        AnimatableFloatValue rotation = null;
        AnimatablePathValue anchorPoint = null;
        AnimatableScaleValue scale = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAngle = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(TRANSFORM_KEYS)) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(KEYFRAME_KEYS) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            anchorPoint = ShapeParser.parseShapeList(reader, composition);
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = ShapeParser.parseAnimatableShape(reader, composition);
                    break;
                case 2:
                    // Scale keyframes use the factor 1.0f, unlike points, which ShapeParser scales
                    // by Utils.dpScale().
                    scale = new AnimatableScaleValue(KeyframesParser.parse(reader, composition, 1.0f, ScaleXYParser.INSTANCE, false));
                    break;
                case 3:
                    // There is no break here, so after the warning rz falls into case 4 and is
                    // parsed as rotation; if both rz and r appear, whichever comes last is kept.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                    // The keyframe list is edited in place, so the fix-up below changes rotation
                    // itself.
                    List list = rotation.keyframes;
                    // Make sure the rotation starts with a keyframe holding 0.
                    if (list.isEmpty()) {
                        // The filler keyframe has start and end value 0 and no interpolator, and
                        // it runs from frame 0 to composition.endFrame. It is also used to replace
                        // a first keyframe that has no start value.
                        list.add(new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    } else if (((Keyframe) list.get(0)).startValue == null) {
                        list.set(0, new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                    }
                    break;
                case 5:
                    // Opacity is read as an integer, while the start and end opacities are read as
                    // floats.
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        if (flag) {
            reader.endObject();
        }
        // Drop properties that only hold their default value.
        if (anchorPoint != null) {
            // The anchor is kept unless it is static at (0, 0); for example, a static (0, 5)
            // anchor stays.
            if (anchorPoint.isStatic() && ((PointF) ((Keyframe) anchorPoint.keyframes.get(0)).startValue).equals(0.0f, 0.0f)) {
                flag = false;
            } else {
                flag = true;
            }
            if (!flag) {
                anchorPoint = null;
            }
        }
        if (position != null) {
            // A split-dimension position is always kept, even when it is static at the origin; a
            // plain path position is dropped only when it is static at (0, 0).
            if (!(position instanceof AnimatableSplitDimensionPathValue) && position.isStatic() && ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f)) {
                flag = false;
            } else {
                flag = true;
            }
            if (!flag) {
                position = null;
            }
        }
        if (rotation != null) {
            // Only a static rotation of 0 is dropped; a static 45 or any animated rotation stays.
            if (rotation.isStatic() && ((Float) ((Keyframe) rotation.keyframes.get(0)).startValue).floatValue() == 0.0f) {
                flag = false;
            } else {
                flag = true;
            }
            if (!flag) {
                rotation = null;
            }
        }
        boolean isDefaultScale;
        // Scale is nulled when it is absent or static at (1, 1); for example, a static (1, 0.5) or
        // any animated scale is kept.
        if (scale != null) {
            if (scale.isStatic()) {
                ScaleXY scaleXY = (ScaleXY) ((Keyframe) scale.keyframes.get(0)).startValue;
                if (scaleXY.scaleX == 1.0f && scaleXY.scaleY == 1.0f) {
                    isDefaultScale = true;
                } else {
                    isDefaultScale = false;
                }
            } else {
                isDefaultScale = false;
            }
        } else {
            isDefaultScale = true;
        }
        if (isDefaultScale) {
            scale = null;
        }
        if (skew != null) {
            // Skew and skew angle follow the rotation rule and are dropped only when static at 0.
            if (skew.isStatic() && ((Float) ((Keyframe) skew.keyframes.get(0)).startValue).floatValue() == 0.0f) {
                flag = false;
            } else {
                flag = true;
            }
            if (!flag) {
                skew = null;
            }
        }
        if (skewAngle != null) {
            if (skewAngle.isStatic() && ((Float) ((Keyframe) skewAngle.keyframes.get(0)).startValue).floatValue() == 0.0f) {
                flag = false;
            } else {
                flag = true;
            }
            if (!flag) {
                skewAngle = null;
            }
        }
        // Argument order fixes each slot's meaning in AnimatableTransform; swapping two slots of
        // the same type, such as skew and skewAngle, would still compile.
        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
