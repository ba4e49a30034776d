/*
 * Builds and shows the new-folder dialog from a SearchFragment, but only when x() yields a
 * MainActivity; otherwise it does nothing. After showing the dialog, it starts FocusNewFolderTask
 * with the name field and the activity. It binds the cancel view to DismissDialogAction2 and the
 * OK view to SearchAction, which receives the fragment, the name field and the dialog.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SearchFragment;
import dialogs.DialogFactory;
import views.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class NewFolderDialogAction extends Lambda implements Function0 {
    public final SearchFragment fragment;

    @Override
    public final Object invoke() {
        SearchFragment searchFragment = this.fragment;
        FragmentActivity activity = searchFragment.x();
        if ((activity instanceof MainActivity)) {
            Dialog dialog = DialogFactory.create(activity, 1, false);
            Window window = dialog.getWindow();
            if (window != null) {
                windows.WindowUtils.setBackgroundColor(0, window);

            }
            // The content view must be set before the findViewById calls, because the three views
            // exist only after this layout is inflated.
            dialog.setContentView(R.layout.newfolder_dialog);
            TextView cancel = (TextView) dialog.findViewById(R.id.cancelFolderClick);
            TextView okBtn = (TextView) dialog.findViewById(R.id.okFolderClick);
            EditText editText = (EditText) dialog.findViewById(R.id.editTextFolderName);
            dialog.show();
            // The task runs on a new IO scope that is not tied to the fragment or the dialog.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusNewFolderTask(editText, activity, null));
            ViewBinder.setOnClick(cancel, new DismissDialogAction2(dialog));
            ViewBinder.setOnClick(okBtn, new SearchAction(searchFragment, editText, dialog));
        }
        return Unit.INSTANCE;
    }

    public NewFolderDialogAction(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }
}
