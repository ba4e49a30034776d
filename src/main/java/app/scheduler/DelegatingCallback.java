/*
 * Single callback object that answers four interfaces. It reads localeCode as a TaskSource for
 * execute, a StateHolder for onState, a RemoteConfigManager for onError and a fragment for g. Only
 * g looks at kind: 3 hides FilesFragment's btPremium and parentNativeContainer views, and any
 * other value updates the FoldersFragment title. The creator must pair kind and localeCode
 * correctly, since every method casts without checking.
 */
package app.scheduler;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.veltazo.pdf.fragments.FilesFragment;
import com.veltazo.pdf.fragments.FoldersFragment;

import callbacks.ErrorCallback;
import app.databinding.MainBinding;
import holders.StateHolder;
import listeners.StateListener;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import runner.TaskRunner;
import runtime.Check;
import storage.TaskSource;

/** 根据 {@code kind} 把回调转交给所持有对象的多用途回调。 */
public final class DelegatingCallback implements TaskRunner.Task, StateListener, ErrorCallback, b0_2 {

    public final int kind;
    public final Object localeCode;

    public DelegatingCallback(int kind, Object localeCode) {
        this.kind = kind;
        this.localeCode = localeCode;
    }

    @Override
    public final Object execute() {
        // Returns whatever getTasks yields, unchanged; kind plays no part here.
        return ((TaskSource) localeCode).getTasks();
    }

    @Override
    public final void onState(Bundle bundle) {
        ((StateHolder) localeCode).listener.onState(bundle);
    }

    @Override
    public final void onError(Exception e) {
        // Passes the held manager and the exception to the static RemoteConfigManager.b; nothing
        // else happens here.
        RemoteConfigManager.b((RemoteConfigManager) localeCode, e);
    }

    @Override
    public final void g(Object obj) {
        Object target = localeCode;
        switch (kind) {
            case 3:
                FilesFragment filesFragment = (FilesFragment) target;
                Boolean it = (Boolean) obj;
                a0_2<Boolean> permissionState = FilesFragment.permissionGranted;
                Check.checkNotNullParameter(filesFragment, "this$0");
                Check.checkNotNullExpressionValue(it, "it");
                // True hides both views with visibility 8 (View.GONE); false leaves them
                // unchanged.
                if (it) {
                    View view = filesFragment.getBinding().btPremium;
                    Check.checkNotNullExpressionValue(view, "binding.btPremium");
                    view.setVisibility(8);
                    View view2 = filesFragment.getBinding().parentNativeContainer;
                    Check.checkNotNullExpressionValue(view2, "binding.parentNativeContainer");
                    view2.setVisibility(8);
                    return;
                }
                return;
            // Any kind other than 3 lands here, so a FilesFragment passed with another kind fails
            // at the cast.
            default:
                FoldersFragment foldersFragment = (FoldersFragment) target;
                Boolean selected = (Boolean) obj;
                Check.checkNotNullParameter(foldersFragment, "this$0");
                Check.checkNotNullExpressionValue(selected, "it");
                // True sets the title from E with the unselectAll resource, false with selectAll.
                // Both paths need a non-null binding or end in throwUninitializedProperty.
                if (selected) {
                    MainBinding mainBinding = foldersFragment.binding;
                    if (mainBinding != null) {
                        mainBinding.title.setText(foldersFragment.E(R.string.unselectAll));
                        return;
                    } else {
                        Check.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                MainBinding mainBinding2 = foldersFragment.binding;
                if (mainBinding2 != null) {
                    mainBinding2.title.setText(foldersFragment.E(R.string.selectAll));
                    return;
                } else {
                    Check.throwUninitializedProperty("binding");
                    throw null;
                }
        }
    }
}
