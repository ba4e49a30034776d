/*
 * Static helpers that derive ripple ColorStateLists from a view's colors. createRippleColor
 * samples the input at STATE_SELECTED_PRESSED, STATE_FOCUSED and STATE_PRESSED through
 * getRippleColorForState, which doubles each sample's alpha up to 255. validateColorStateList
 * replaces null with transparent and may log a warning. shouldDrawRipple tests a view's current
 * state set.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;


public final class RippleColors {
    public static final int[] STATE_ENABLED_PRESSED = new int[]{0x101009E, 0x10100A7};
    public static final int[] STATE_FOCUSED;
    public static final int[] STATE_PRESSED;
    public static final int[] STATE_SELECTED;
    public static final int[] STATE_SELECTED_PRESSED;
    public static final String TAG;

    static {
        int[] pressed = {0x10100A7};
        STATE_PRESSED = pressed;
        int[] focused = {0x101009C};
        STATE_FOCUSED = focused;
        int[] selectedPressed = {0x10100A1, 0x10100A7};
        STATE_SELECTED_PRESSED = selectedPressed;
        int[] selected = {0x10100A1};
        STATE_SELECTED = selected;
        TAG = RippleColors.class.getSimpleName();
    }

    public static ColorStateList createRippleColor(ColorStateList colors) {
        // State sets and samples pair by index: STATE_SELECTED gets the STATE_SELECTED_PRESSED
        // sample, STATE_FOCUSED gets the focused sample, and StateSet.NOTHING, which matches
        // anything, takes the pressed sample. Order matters because ColorStateList uses the first
        // matching row.
        return new ColorStateList(new int[][]{RippleColors.STATE_SELECTED, RippleColors.STATE_FOCUSED, StateSet.NOTHING}, new int[]{RippleColors.getRippleColorForState(colors, RippleColors.STATE_SELECTED_PRESSED), RippleColors.getRippleColorForState(colors, RippleColors.STATE_FOCUSED), RippleColors.getRippleColorForState(colors, RippleColors.STATE_PRESSED)});
    }

    public static int getRippleColorForState(ColorStateList colors, int[] state) {
        // A null list yields 0, fully transparent, which stays 0 after alpha doubling.
        int color = colors != null ? colors.getColorForState(state, colors.getDefaultColor()) : 0;
        // Keeps RGB and doubles alpha, capped at 0xFF; e.g. 0x40FF0000 becomes 0x80FF0000, while
        // alpha 0x90 would give 0x120 and is capped to 0xFF.
        return (color & 0x00FFFFFF) | (Math.min(Color.alpha(color) * 2, 0xFF) << 24);
    }

    public static ColorStateList validateColorStateList(ColorStateList colors) {
        if(colors == null) {
            return ColorStateList.valueOf(0);
        }
        // Warns only on API 27 and below, and only when the default color is fully transparent but
        // the STATE_ENABLED_PRESSED color is not; the list is returned unchanged either way.
        if(Build.VERSION.SDK_INT <= 27 && Color.alpha(colors.getDefaultColor()) == 0
                && Color.alpha(colors.getColorForState(RippleColors.STATE_ENABLED_PRESSED, 0)) != 0) {
            Log.w(RippleColors.TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colors;
    }

    // True when the state set is enabled and also focused, pressed or hovered.
    public static boolean shouldDrawRipple(int[] stateSet) {
        // Order within stateSet does not matter, and an empty array returns false.
        boolean enabled = false;
        boolean interacted = false;
        for(int state : stateSet) {
            if(state == android.R.attr.state_enabled) {
                enabled = true;
            }
            else if(state == android.R.attr.state_focused || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interacted = true;
            }
        }
        return enabled && interacted;
    }
}
