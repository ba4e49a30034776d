/*
 * Opens the sort dialog for a folder's file list and presets its choices from a saved preference.
 * After passing files_folder_sort to onFolderSelected, it inflates the sorting layout into a
 * non-cancelable AlertDialog and reads the two-character code stored under sortingFolderFiles in
 * the PdfViewer preferences. That code checks one button in each radio group. Cancel is wired to
 * AlertDialogDismissAction and Sort to SortOrderConfirm; nothing is shown unless the host activity
 * is a MainActivity.
 */
package app.ui.actions;

import android.content.Context;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FilesInFolderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.ViewBinder;
import windows.WindowUtils;

public final class SortDialogAction extends Lambda implements Function0 {
    public final FilesInFolderFragment fragment;

    public SortDialogAction(FilesInFolderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {

        this.fragment.onFolderSelected("files_folder_sort");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment or a non-MainActivity host gives null, and then no dialog is built.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            LayoutInflater inflater = LayoutInflater.from(mainActivity);
            View dialogView = inflater.inflate(parallax.pdf.word.all.document.reader.viewer.office.R.layout.sortingdialogue, null);
            Intrinsics.checkNotNullExpressionValue(dialogView, "from(it).inflate(R.layout.sortingdialogue, null)");
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
            Window window = dialog.getWindow();
            if (window != null) {
                // Skipped when the dialog has no window, so the background call never sees null.
                WindowUtils.applyBackground(0, window);
            }
            // Back presses and outside taps do not close the dialog, so closing it is left to the
            // handlers wired to its buttons.
            dialog.setCancelable(false);
            dialog.show();
            RadioGroup sortRadioGroup = (RadioGroup) dialogView.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.byRadioGroup);
            RadioGroup ascDescRadioGroup = (RadioGroup) dialogView.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.toRadioGroup2);
            TextView sortBtn = (TextView) dialogView.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.sortClick);
            TextView cancelBtn = (TextView) dialogView.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.cancelClick);
            // The code's first character picks the sort field and its second the direction; a
            // missing key falls back to fd.
            String savedSort = mainActivity.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE).getString("sortingFolderFiles", "fd");
            Integer sortInt = null;
            if (savedSort != null) {
                // f and n map to their own button ids; every other first character, d included,
                // selects the d button. Example: na checks n.
                char c = savedSort.charAt(0);
                if (c == 'f') {
                    sortInt = Integer.valueOf(parallax.pdf.word.all.document.reader.viewer.office.R.id.f);
                } else if (c == 'n') {
                    sortInt = Integer.valueOf(parallax.pdf.word.all.document.reader.viewer.office.R.id.n);
                } else {
                    sortInt = Integer.valueOf(parallax.pdf.word.all.document.reader.viewer.office.R.id.d);
                }
            }
            // Reads the same key again, this time for its second character.
            String savedAsc = mainActivity.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE).getString("sortingFolderFiles", "fd");
            Integer ascendDescend = null;
            if (savedAsc != null) {
                // Only a second character of a selects asc; anything else selects des. Example:
                // the default fd checks f and des.
                ascendDescend = savedAsc.charAt(1) == 'a'
                        ? parallax.pdf.word.all.document.reader.viewer.office.R.id.asc
                        : parallax.pdf.word.all.document.reader.viewer.office.R.id.des;
            }
            // Intrinsics both buttons together; if either value is missing, neither is preset.
            if (sortInt != null && ascendDescend != null) {
                ((RadioButton) dialogView.findViewById(sortInt)).setChecked(true);
                ((RadioButton) dialogView.findViewById(ascendDescend)).setChecked(true);
            }
            Intrinsics.checkNotNullExpressionValue(cancelBtn, "cancelBtn");
            // Cancel only dismisses the dialog and leaves the saved sort untouched.
            ViewBinder.setOnClick(cancelBtn, new AlertDialogDismissAction(dialog));
            Intrinsics.checkNotNullExpressionValue(sortBtn, "sortBtn");
            // SortOrderConfirm gets both radio groups, the dialog view, the activity, the fragment
            // and the dialog for when Sort is tapped.
            ViewBinder.setOnClick(sortBtn, new SortOrderConfirm(sortRadioGroup, dialogView, ascDescRadioGroup, mainActivity, fragment, dialog));
        }
    }
}
