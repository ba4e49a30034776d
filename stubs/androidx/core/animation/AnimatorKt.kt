// Stand-in for androidx.core.animation's Kotlin Animator helpers (core-ktx).
package androidx.core.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

inline fun Animator.doOnEnd(crossinline action: (animator: Animator) -> Unit): Animator.AnimatorListener {
    val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = action(animation)
    }
    addListener(listener)
    return listener
}
