/*
 * Click action on the details screen that calls showMessage with "details_share" and passes the
 * fragment's filePath to Repository.sharePdf.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import app.repository.Repository;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.DetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public ShareAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke() {
        DetailsFragment detailsFragment = this.fragment;
        DetailsFragment.showMessage(detailsFragment, "details_share");
        FragmentActivity activity = detailsFragment.x();
        // Sharing needs x() to return a MainActivity and filePath to be non-null; if either fails,
        // only the showMessage call happens.
        if (activity != null && activity instanceof MainActivity) {
            String str = detailsFragment.filePath;
            if (str != null) {
                Repository.sharePdf(activity, str);
            }
        }
        return Unit.INSTANCE;
    }
}
