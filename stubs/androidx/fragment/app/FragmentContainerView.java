// Stand-in for androidx.fragment.app.FragmentContainerView (androidx.fragment): a FrameLayout that
// adds the fragment named by its android:name attribute to the activity's fragment manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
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
            // Instantiates by reflection and adds the fragment under a null tag, whereas
            // androidx's class goes through the fragment manager's FragmentFactory and adds the
            // fragment under its android:tag.
            Fragment fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
            fragment.onInflate(context, attrs, null);
            ((FragmentActivity) host).getSupportFragmentManager().add(fragment, getId(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate fragment " + name, e);
        }
    }

    // The screens also bind their included native-ad container layout through this class's name:
    // b(view) binds it; a is its root, d_4 its parent_native_container and b its
    // admob_native_container (null when the layout has none).
    public View a;
    public View d_4;
    public View b;

    public static FragmentContainerView b(View view) {
        FragmentContainerView binding = new FragmentContainerView(view.getContext(), null);
        binding.a = view;
        binding.d_4 = find(view, "parent_native_container");
        binding.b = find(view, "admob_native_container");
        return binding;
    }

    private static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }
}

