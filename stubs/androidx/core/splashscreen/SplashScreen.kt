// Stand-in for androidx.core.splashscreen.SplashScreen (core-splashscreen): the system splash is
// a plain view over the activity's content, handed to the exit listener once the content is
// drawn, and gone when the listener removes it.
package androidx.core.splashscreen

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class SplashScreen private constructor(private val activity: Activity) {
    fun interface OnExitAnimationListener {
        fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider)
    }

    fun setOnExitAnimationListener(listener: OnExitAnimationListener) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // A plain white cover, without the themed background and icon that the real splash shows.
        val cover = View(activity).apply { setBackgroundColor(0xFFFFFFFF.toInt()) }
        content.post {
            content.addView(cover, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            listener.onSplashScreenExit(SplashScreenViewProvider(cover))
        }
    }

    class SplashScreenViewProvider(val view: View) {
        fun remove() {
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    companion object {
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
    }
}
