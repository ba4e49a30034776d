/*
 * Wraps an inflated folder-search layout. bind passes the root to the private constructor, which
 * looks up each child once by id, so every field is fixed after binding. The placeholder child is
 * handed to PlaceholderBinding.bind, which casts it to ConstraintLayout.
 */
package parallax.pdf.word.all.document.reader.viewer.office.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import parallax.pdf.word.all.document.reader.viewer.office.R;
import placeholder.PlaceholderBinding;

/**
 * The folder search screen's views (fragment_search_folder): back button, search field, the
 * folder list (also reached as recyclerView) and the empty placeholder.
 */
public final class SearchFolderBinding {
    public final View root;
    public final ImageFilterView searchBackFolder;
    public final EditText etSearch;
    public final RecyclerView searchFolderRv;
    public final RecyclerView recyclerView;
    public final PlaceholderBinding emptyLayout;

    private SearchFolderBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, and that value is stored as it is.
        searchBackFolder = root.findViewById(R.id.search_back_folder);
        etSearch = root.findViewById(R.id.et_search);
        searchFolderRv = root.findViewById(R.id.search_folder_rv);
        // recyclerView is the same object as searchFolderRv, not a second list, so changes through
        // either name reach one view.
        recyclerView = searchFolderRv;
        emptyLayout = PlaceholderBinding.bind(root.findViewById(R.id.placeholder));
    }

    public static SearchFolderBinding bind(View view) {
        return new SearchFolderBinding(view);
    }
}
