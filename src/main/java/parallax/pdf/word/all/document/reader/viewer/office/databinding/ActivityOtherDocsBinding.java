/*
 * Inflates the office viewer's layout and finds its views once, exposing them as final fields.
 * inflate is the only way in, since the constructor is private. root is returned unattached, for
 * the caller to set as content.
 */
package parallax.pdf.word.all.document.reader.viewer.office.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * The office viewer's views (activity_other_docs): the toolbar with back, name, fullscreen and
 * options, the document's place, and the native ad container.
 */
public final class ActivityOtherDocsBinding {
    public final LinearLayout root;
    public final LinearLayout allDocsToolbar;
    public final TextView backButton;
    public final TextView docName;
    public final TextView fullscreenButton;
    public final ImageFilterView optionsButton;
    public final RelativeLayout docViewLayout;
    public final ConstraintLayout container;
    public final FrameLayout admobNativeContainer;

    /**
     * Each lookup searches root's tree. An id missing from the layout leaves its field null rather
     * than failing here.
     */
    private ActivityOtherDocsBinding(LinearLayout root) {
        this.root = root;
        allDocsToolbar = root.findViewById(R.id.all_docs_toolbar);
        backButton = root.findViewById(R.id.docs_back);
        docName = root.findViewById(R.id.docs_name);
        fullscreenButton = root.findViewById(R.id.docs_fullscreen);
        optionsButton = root.findViewById(R.id.docs_options);
        docViewLayout = root.findViewById(R.id.doc_view_layout);
        // The field is named container, but it is found by the id parent_native_container.
        container = root.findViewById(R.id.parent_native_container);
        admobNativeContainer = root.findViewById(R.id.admob_native_container);
    }

    public static ActivityOtherDocsBinding inflate(LayoutInflater inflater) {
        // With a null parent, root is not attached and its own layout_ attributes are not applied
        // until it gets a parent.
        return new ActivityOtherDocsBinding((LinearLayout) inflater.inflate(R.layout.activity_other_docs, null, false));
    }
}
