/*
 * Every method forwards to setBackgroundColor, which wraps the colour in a new ColorDrawable and
 * makes it the window's background drawable. Names such as applyWindowFlags or setStatusBarColor
 * change nothing else on the window.
 */
package windows

import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * The app's dialog-window helper: paints the window's background with the given colour (0, the
 * callers' value, makes it transparent so the dialog layout's own shape shows). Callers use it
 * under several names.
 */
object WindowUtils {
    /**
     * The colour is an ARGB int. Its alpha byte decides how much shows through, so any value with
     * alpha below full lets content behind the window show in part.
     */
    @JvmStatic
    fun setBackgroundColor(color: Int, window: Window) = window.setBackgroundDrawable(ColorDrawable(color))

    @JvmStatic
    fun setBackground(color: Int, window: Window) = setBackgroundColor(color, window)

    @JvmStatic
    fun applyBackground(color: Int, window: Window) = setBackgroundColor(color, window)

    @JvmStatic
    fun applyWindowFlags(color: Int, window: Window) = setBackgroundColor(color, window)

    @JvmStatic
    fun setStatusBarColor(color: Int, window: Window) = setBackgroundColor(color, window)

    @JvmStatic
    fun apply(color: Int, window: Window) = setBackgroundColor(color, window)

    @JvmStatic
    fun applyFlags(color: Int, window: Window) = setBackgroundColor(color, window)

    @JvmStatic
    fun configure(color: Int, window: Window) = setBackgroundColor(color, window)
}
