/*
 * Opens the sort dialog on the files screen. It inflates the sorting layout into a non-cancelable
 * dialog and pre-checks the field and direction radio buttons from the stored "sorting"
 * preference. It then wires the cancel and sort buttons to their actions. Nothing happens when the
 * fragment is not attached to a MainActivity.
 */
package app.ui.actions;

import android.content.Context;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import views.ViewBinder;
import windows.WindowUtils;
import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FilesSortAction extends Lambda implements Function0 {
    public final FilesFragment fragment;

    public FilesSortAction(FilesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FilesFragment fragment = this.fragment;
        fragment.trackEvent("files_sort");
        FragmentActivity it = fragment.getActivity();
        if (it != null && (it instanceof MainActivity)) {
            LayoutInflater inflater = LayoutInflater.from(it);
            Integer orderId = null;
            View view = inflater.inflate(R.layout.sortingdialogue, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(it);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
            // With cancel disabled, back presses and outside touches don't close the dialog, which
            // leaves closing to the two buttons bound below.
            dialog.setCancelable(false);
            dialog.show();
            RadioGroup byRadioGroup = (RadioGroup) view.findViewById(R.id.byRadioGroup);
            RadioGroup toRadioGroup = (RadioGroup) view.findViewById(R.id.toRadioGroup2);
            TextView sortBtn = (TextView) view.findViewById(R.id.sortClick);
            TextView cancelBtn = (TextView) view.findViewById(R.id.cancelClick);
            // The stored value keeps the sort field in its first character and the direction in its second
            String sorting = it.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE).getString("sorting", "dd");
            Integer fieldId;
            if (sorting != null) {
                char field = sorting.charAt(0);
                // Any first character other than 'f' or 'n' falls back to the d button, so an
                // unknown field still checks one option.
                if (field == 'f') {
                    fieldId = R.id.f;
                } else if (field == 'n') {
                    fieldId = R.id.n;
                } else {
                    fieldId = R.id.d;
                }
            } else {
                fieldId = null;
            }
            String direction = it.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE).getString("sorting", "dd");
            if (direction != null) {
                // Example: "na" checks the n field and the asc direction.
                orderId = direction.charAt(1) == 'a'
                        ? Integer.valueOf(R.id.asc)
                        : Integer.valueOf(R.id.des);
            }
            // Buttons are pre-checked only when both ids resolved; a null preference leaves the
            // dialog with its layout defaults.
            if (fieldId != null && orderId != null) {
                CompoundButton fieldButton = (RadioButton) view.findViewById(fieldId);
                ((RadioButton) view.findViewById(orderId)).setChecked(true);
                fieldButton.setChecked(true);
            }
            ViewBinder.bindClick(cancelBtn, new AlertDialogDismissAction(dialog));
            // SortingConfirmAction receives both radio groups, the dialog view, the activity, the
            // fragment and the dialog, so it can read the chosen options itself.
            ViewBinder.bindClick(sortBtn, new SortingConfirmAction(byRadioGroup, view, toRadioGroup, it, fragment, dialog));
        }
        return Unit.INSTANCE;
    }
}
