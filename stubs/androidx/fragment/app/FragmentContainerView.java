// Stand-in for androidx.fragment.app.FragmentContainerView (androidx.fragment): a FrameLayout that
// adds the fragment named by its android:name attribute to the activity's fragment manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) {
            return;
        }
        Context host = context;
        while (!(host instanceof FragmentActivity) && host instanceof ContextWrapper) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        try {
            Fragment fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
            fragment.onInflate(context, attrs, null);
            ((FragmentActivity) host).getSupportFragmentManager().add(fragment, getId(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate fragment " + name, e);
        }
    }
}
