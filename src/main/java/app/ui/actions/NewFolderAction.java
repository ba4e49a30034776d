/*
 * No-argument action that opens a new-folder dialog on the folders screen. It passes folder_new to
 * openPath and, when hosted by MainActivity, builds a dialog from newfolder_dialog and shows it.
 * It then starts FoldersNewFolderDialogJob on the IO dispatcher with the name field. Finally it
 * wires the cancel button to DialogDismissTask and the OK button to CreateFolderAction.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FoldersFragment;

import kotlin.Unit;
import dialogs.DialogFactory;
import kotlin.jvm.functions.Function0;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import windows.WindowUtils;

public final class NewFolderAction extends Lambda implements Function0 {
    public final FoldersFragment fragment;

    public NewFolderAction(FoldersFragment foldersFragment) {
        super(0);
        this.fragment = foldersFragment;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_MODE = FoldersFragment.DEFAULT_MODE;
        FoldersFragment fragment = this.fragment;
        fragment.openPath("folder_new");
        androidx.fragment.app.FragmentActivity x = fragment.getActivity();
        // A detached fragment or a host other than MainActivity skips the dialog but still returns
        // Unit.
        if (x != null && (x instanceof MainActivity)) {
            Dialog dialog = DialogFactory.create(x, 1, false);
            Window window = dialog.getWindow();
            if (window != null) {
                // The background is applied only when the dialog has a window.
                WindowUtils.applyBackground(0, window);
            }
            // This must come before the lookups below, which search this layout's views.
            dialog.setContentView(R.layout.newfolder_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.cancelFolderClick);
            TextView textView2 = (TextView) dialog.findViewById(R.id.okFolderClick);
            EditText editText = (EditText) dialog.findViewById(R.id.editTextFolderName);
            dialog.show();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FoldersNewFolderDialogJob(editText, x, null));
            // Throws if the layout has no cancelFolderClick view, before any click action is
            // attached.
            Intrinsics.checkNotNullExpressionValue(textView, "cancel");
            views.ViewBinder.setClickAction(textView, new DialogDismissTask(dialog));
            Intrinsics.checkNotNullExpressionValue(textView2, "okBtn");
            // The OK action gets the same name field and dialog, plus the fragment.
            views.ViewBinder.setClickAction(textView2, new CreateFolderAction(editText, fragment, dialog));
        }
        return Unit.INSTANCE;
    }
}
