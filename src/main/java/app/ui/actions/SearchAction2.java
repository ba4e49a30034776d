package app.ui.actions;

import com.veltazo.pdf.fragments.FilesFragment;
import core.UnitValue;
import functions.NoArgFunction;
import jvmsupport.LambdaBase;
import navigation.NavigationDestination;
import navigation.NavigationHelper;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Opens the search screen from the files screen.
 */
public final class SearchAction2 extends LambdaBase implements NoArgFunction {
    public final FilesFragment fragment;

    public SearchAction2(FilesFragment filesFragment) {
        super(0);
        this.fragment = filesFragment;
    }

    @Override
    public final Object invoke() {
        FilesFragment filesFragment = this.fragment;
        filesFragment.setScreenName("files_search");
        NavigationDestination destination = NavigationHelper.findNavController(filesFragment).getCurrentDestination();
        // navigate only while the files screen is the current destination
        if (destination != null && destination.id == R.id.filesFragment2) {
            NavigationHelper.findNavController(filesFragment).navigate(R.id.action_filesFragment2_to_searchFragment, null, null, null);
        }
        return UnitValue.INSTANCE;
    }
}
