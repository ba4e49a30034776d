// Stand-in for androidx.fragment.app.Fragment (androidx.fragment): a piece of UI with its own
// lifecycle, moved through its states by the FragmentManager it is added to. The one-letter
// members are the names the code calls or overrides (x() getActivity, D() getResources, e0()
// requireContext, d0() requireActivity, k0 startActivity, A() getLayoutInflater, F()
// getViewLifecycleOwner; O onCreate, P onCreateView, a0 onViewCreated, Y onStart, W onResume,
// R onDestroyView).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int state = INITIALIZING;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    int containerId;
    String tag;
    private Bundle arguments;
    private final int contentLayoutId;
    View view;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewLifecycle viewLifecycleOwner;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    /** The arguments (mArguments) and the called-super flag (mCalled) under the names the code reads. */
    public Bundle t;
    public boolean S;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    // Lifecycle callbacks; the defaults hand on to the one-letter names some subclasses override.

    public void onInflate(Context context, android.util.AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
        O(savedInstanceState);
    }

    public void O(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        a0(view);
    }

    public void a0(View view) {
    }

    public void onStart() {
        Y();
    }

    public void Y() {
    }

    public void onResume() {
        W();
    }

    public void W() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
        R();
    }

    public void R() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // State moves, driven by the FragmentManager.

    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    onAttach(getContext());
                    // Always null in this stub, so no saved state reaches onCreate, onCreateView
                    // or onViewCreated, even after recreation, unlike androidx, which hands a
                    // restored fragment its saved Bundle.
                    onCreate(null);
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    state = CREATED;
                    break;
                case CREATED:
                    ViewGroup container = fragmentManager.findContainer(containerId);
                    // Stays at CREATED when the container id has no view, so a later moveTo can
                    // retry, unlike androidx, which throws IllegalArgumentException for a missing
                    // container.
                    if (containerId != 0 && container == null) {
                        return;
                    }
                    // Made even when onCreateView returns null, and kept after the view is
                    // destroyed, so getViewLifecycleOwner throws only before the first view pass,
                    // unlike androidx, which throws whenever getView() is null.
                    viewLifecycleOwner = new ViewLifecycle();
                    view = onCreateView(getLayoutInflater(), container, null);
                    if (view != null) {
                        if (container != null) {
                            container.addView(view);
                        }
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                        onViewCreated(view, null);
                    }
                    state = VIEW_CREATED;
                    getChildFragmentManager().moveTo(VIEW_CREATED);
                    break;
                case VIEW_CREATED:
                    onStart();
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    if (view != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    }
                    state = STARTED;
                    getChildFragmentManager().moveTo(STARTED);
                    break;
                case STARTED:
                    onResume();
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    if (view != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    }
                    state = RESUMED;
                    getChildFragmentManager().moveTo(RESUMED);
                    break;
                default:
                    return;
            }
        }
        while (state > target) {
            switch (state) {
                case RESUMED:
                    getChildFragmentManager().moveTo(STARTED);
                    if (view != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    state = STARTED;
                    break;
                case STARTED:
                    getChildFragmentManager().moveTo(VIEW_CREATED);
                    if (view != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    }
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    onStop();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    getChildFragmentManager().moveTo(CREATED);
                    if (view != null) {
                        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                        onDestroyView();
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        view = null;
                    }
                    state = CREATED;
                    break;
                case CREATED:
                    getChildFragmentManager().moveTo(INITIALIZING);
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
                    onDetach();
                    // Cleared on every destroy in this stub, unlike androidx, which keeps a
                    // fragment's ViewModels across a configuration change.
                    viewModelStore.clear();
                    lifecycle = new LifecycleRegistry(this);
                    state = INITIALIZING;
                    break;
                default:
                    return;
            }
        }
    }

    // Host and arguments.

    public final FragmentActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.host;
    }

    public final FragmentActivity x() {
        return getActivity();
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final FragmentActivity d0() {
        return requireActivity();
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Context e0() {
        return requireContext();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final Resources D() {
        return getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    /** getString under the name the code calls. */
    public final String E(int resId) {
        return getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public final LayoutInflater A() {
        return getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final void k0(Intent intent) {
        startActivity(intent);
    }

    /** Asks the host activity for the permissions; the answer goes to the activity. */
    public final void requestPermissions(String[] permissions, int requestCode) {
        // Androidx delivers the result to the fragment's own onRequestPermissionsResult, which
        // this stub never calls.
        requireActivity().requestPermissions(permissions, requestCode);
    }

    public void setArguments(Bundle args) {
        arguments = args;
        t = args;
    }

    /**
     * The fragment's transitions (mAnimationInfo, reached as w() with i enter, k exit, m shared
     * element enter and q "enter postponed"). They are kept but never animated: the fragment's
     * view shows in its end state.
     */
    public static final class AnimationInfo {
        public Object i, k, m;
        public boolean q;
    }

    private final AnimationInfo animationInfo = new AnimationInfo();

    public final AnimationInfo w() {
        return animationInfo;
    }

    public void setEnterTransition(Object transition) {
        animationInfo.i = transition;
    }

    public Object getEnterTransition() {
        return animationInfo.i;
    }

    public void setExitTransition(Object transition) {
        animationInfo.k = transition;
    }

    public Object getExitTransition() {
        return animationInfo.k;
    }

    public void setSharedElementEnterTransition(Object transition) {
        animationInfo.m = transition;
    }

    public Object getSharedElementEnterTransition() {
        return animationInfo.m;
    }

    public final void postponeEnterTransition() {
        animationInfo.q = true;
    }

    public final void startPostponedEnterTransition() {
        animationInfo.q = false;
    }

    public final void l0() {
        startPostponedEnterTransition();
    }


    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    /**
     * Ignored, so every fragment starts normally, unlike androidx, which stores the hint and
     * defers starting a fragment hinted invisible.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    public final boolean isAdded() {
        // False until the manager has moved the fragment past INITIALIZING, unlike androidx, which
        // reports true as soon as the add transaction runs.
        return fragmentManager != null && state > INITIALIZING;
    }

    public final boolean isResumed() {
        return state == RESUMED;
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return view;
    }

    public final Fragment getParentFragment() {
        return fragmentManager == null ? null : fragmentManager.parent;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            // Made on first call even before the fragment is attached, with a null host then,
            // unlike androidx, which throws IllegalStateException for an unattached fragment.
            childFragmentManager = new FragmentManager(getActivity(), this);
        }
        return childFragmentManager;
    }

    // Owners.

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    public final LifecycleOwner F() {
        return getViewLifecycleOwner();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Returned even when the fragment is not attached, unlike androidx, which throws
        // IllegalStateException for a detached fragment.
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // An AndroidViewModelFactory cannot build a ViewModel whose constructor takes a
        // SavedStateHandle, unlike androidx's default SavedStateViewModelFactory, which is given
        // the fragment's arguments.
        return new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());
    }

    static final class ViewLifecycle implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
