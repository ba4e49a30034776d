package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import app.repository.Repository;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.DetailsFragment;
import core.UnitValue;
import functions.NoArgFunction;
import jvmsupport.LambdaBase;

/**
 * Shares the file shown in the details screen.
 */
public final class ShareAction extends LambdaBase implements NoArgFunction {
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
        // Nothing is shared when the fragment is detached or has no file path.
        if (activity != null && activity instanceof MainActivity) {
            String str = detailsFragment.filePath;
            if (str != null) {
                Repository.sharePdf(activity, str);
            }
        }
        return UnitValue.INSTANCE;
    }
}
