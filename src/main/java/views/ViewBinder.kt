/*
 * Every click helper, whether on the object or as a top-level or extension function, ends in
 * setClickListener. That call installs one listener that runs the action and drops its result, and
 * it replaces any listener the view had before. The lookup helpers all go through
 * ViewBindings.findChildViewById and give null when no child has the id.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The app's view helpers: a click runs an action, and a child view is looked up by id.
 */
object ViewBinder {
    /**
     * action returns Any? so that a lambda with any result type fits; the listener ignores what it
     * returns.
     */
    @JvmStatic
    fun setClickListener(view: View, action: () -> Any?) = view.setOnClickListener { action() }

    @JvmStatic
    fun setClickAction(view: View, action: () -> Any?) = setClickListener(view, action)

    @JvmStatic
    fun setOnClick(view: View, action: () -> Any?) = setClickListener(view, action)

    @JvmStatic
    fun bindClick(view: View, action: () -> Any?) = setClickListener(view, action)

    @JvmStatic
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    /**
     * Like the other lookups, this returns null for an absent id and throws nothing.
     */
    @JvmStatic
    fun <T : View> findRequiredView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun onClick(view: View, action: () -> Any?) = setClickListener(view, action)
}

fun View.bindClick(action: () -> Any?) = ViewBinder.setClickListener(this, action)

/**
 * JvmName gives the extension and the top-level function below different JVM names. Without it,
 * both would compile to setClickListener(View, Function0) in the same file class.
 */
@JvmName("setClickListenerOnView")
fun View.setClickListener(action: () -> Any?) = ViewBinder.setClickListener(this, action)


@JvmName("setClickListenerOf")
fun setClickListener(view: View, action: () -> Any?) = ViewBinder.setClickListener(view, action)

fun View.setClick(action: () -> Any?) = ViewBinder.setClickListener(this, action)

fun View.setDebouncedClickListener(action: () -> Any?) = ViewBinder.setClickListener(this, action)

fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBinder.findChildViewById(id, root)
