// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (androidx.core): a view's property
// animator; nothing here animates.
package androidx.core.view;

public final class ViewPropertyAnimatorCompat {
}
