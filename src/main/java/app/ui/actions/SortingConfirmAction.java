package app.ui.actions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import items.FileItem;
import com.veltazo.pdf.fragments.FilesFragment;
import app.repository.Repository;

import java.util.ArrayList;

/**
 * Saves the chosen sort order and type, then re-sorts the documents in the background.
 */
public final class SortingConfirmAction extends kd.j_2 implements jd.a_2 {
    public final RadioGroup sortGroup;
    public final View view;
    public final RadioGroup typeGroup;
    public final androidx.fragment.app.w_2 context;
    public final FilesFragment fragment;
    public final Dialog dialog;

    @Override
    public final Object a() {
        StringBuilder sb = new StringBuilder();
        // Both groups need a checked button; with none checked, findViewById(-1) returns null and
        // getTag throws.
        RadioButton sort = (RadioButton) this.view.findViewById(this.sortGroup.getCheckedRadioButtonId());
        RadioButton type = (RadioButton) this.view.findViewById(this.typeGroup.getCheckedRadioButtonId());
        // The stored key joins the sort tag and the type tag, for example "name" and "asc" give
        // "nameasc".
        String sortType = sb.append(sort.getTag()).append(type.getTag()).toString();
        Context it = this.context;
        // Writes to the "PdfViewer" preference file under "sorting"; readers must use the same
        // file and key.
        SharedPreferences preferences = it.getSharedPreferences("PdfViewer", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("sorting", sortType);
        editor.apply();
        ArrayList<FileItem> arrayList = Repository.allDocs;
        // The placeholder is removed before sorting so it does not end up among the real
        // documents.
        boolean containsPlaceholder = (arrayList == null || !arrayList.contains(Repository.placeholderPdf)) ? false : true;
        if (containsPlaceholder) {
            ArrayList<FileItem> arrayList2 = Repository.allDocs;
            if (arrayList2 != null) {
                FileItem fileItem = Repository.placeholderPdf;
                arrayList2.remove(fileItem);
            }
        }
        // The dialog is handed to the coroutine, which decides when it closes.
        a7.r1_2.k(com.wxiwei.office.fc.dom4j.io.e_2.a(sd.f0_2.b), null, new SortingDialogCoroutine(this.fragment, sortType, this.dialog, null), 3);
        return zc.k_2.a;
    }

    public SortingConfirmAction(RadioGroup radioGroup, View view, RadioGroup radioGroup2, androidx.fragment.app.w_2 context, FilesFragment filesFragment, AlertDialog alertDialog) {
        super(0);
        this.sortGroup = radioGroup;
        this.view = view;
        this.typeGroup = radioGroup2;
        this.context = context;
        this.fragment = filesFragment;
        this.dialog = alertDialog;
    }
}
