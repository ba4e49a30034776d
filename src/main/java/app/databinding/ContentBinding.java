/*
 * Wraps the single root view its caller passes in and holds no child views.
 */
package app.databinding;

import android.view.View;

/**
 * The included content layout that MainBinding's second constructor takes; nothing in the app
 * builds one.
 */
public final class ContentBinding {
    public final View root;

    public ContentBinding(View root) {
        this.root = root;
    }
}
