/*
 * Confirm action for the sort dialog of the files screen. It builds a sort key from the tags of
 * the checked buttons in two radio groups and saves it under "sorting" in the "PdfViewer"
 * preferences. It then removes the placeholder entry from the shared document list. Finally it
 * hands the key, the fragment and the dialog to SortingDialogCoroutine on the IO dispatcher. The
 * dialog is not closed here.
 */
package app.ui.actions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import model.FileItem;
import com.veltazo.pdf.fragments.FilesFragment;
import app.repository.Repository;

import java.util.ArrayList;

public final class SortingConfirmAction extends Lambda implements Function0 {
    public final RadioGroup sortGroup;
    public final View view;
    public final RadioGroup typeGroup;
    public final FragmentActivity context;
    public final FilesFragment fragment;
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        // Both groups need a checked button, because the checked ids are looked up in view and the
        // results are dereferenced without a null check.
        RadioButton sort = (RadioButton) this.view.findViewById(this.sortGroup.getCheckedRadioButtonId());
        RadioButton type = (RadioButton) this.view.findViewById(this.typeGroup.getCheckedRadioButtonId());
        // The key is the sort tag followed by the type tag, with no separator: tags X and Y give
        // XY, and a null tag appends the text "null".
        String sortType = sb.append(sort.getTag()).append(type.getTag()).toString();
        Context it = this.context;
        SharedPreferences preferences = it.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("sorting", sortType);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see the new key.
        editor.apply();
        ArrayList<FileItem> arrayList = Repository.allDocs;
        // A null allDocs counts as not containing the placeholder, and remove deletes only its
        // first occurrence.
        boolean containsPlaceholder = (arrayList == null || !arrayList.contains(Repository.placeholderPdf)) ? false : true;
        if (containsPlaceholder) {
            ArrayList<FileItem> arrayList2 = Repository.allDocs;
            if (arrayList2 != null) {
                FileItem fileItem = Repository.placeholderPdf;
                arrayList2.remove(fileItem);
            }
        }
        // The lambda is the coroutine body and ignores its scope argument.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SortingDialogCoroutine.INSTANCE.invoke(this.fragment, sortType, this.dialog, cont));
        return Unit.INSTANCE;
    }

    public SortingConfirmAction(RadioGroup radioGroup, View view, RadioGroup radioGroup2, FragmentActivity context, FilesFragment filesFragment, AlertDialog alertDialog) {
        super(0);
        this.sortGroup = radioGroup;
        this.view = view;
        this.typeGroup = radioGroup2;
        this.context = context;
        this.fragment = filesFragment;
        this.dialog = alertDialog;
    }
}
