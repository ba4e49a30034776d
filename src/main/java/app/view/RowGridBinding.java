/*
 * Holds a view, its parent container and a tag object in final fields that the constructor sets
 * once, without null checks.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

public final class RowGridBinding {
    public final ViewGroup container;
    public final Object tag;
    public final View view;

    public RowGridBinding(ViewGroup container, Object object, View view) {
        this.container = container;
        this.tag = object;
        this.view = view;
    }
}
