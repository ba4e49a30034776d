/*
 * Builds the options popup for the office document screen. It creates a PopupMenu anchored on the
 * options button and inflates the all_docs_options menu into it. It then starts a background task
 * that loads favorite state and attaches the menu click listener.
 */
package app.pdf.async;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.view.MenuInflater;
import android.widget.PopupMenu;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.veltazo.pdf.activities.OtherDocsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class OtherDocsPopupSetupAction extends Lambda implements Function0 {
    public final OtherDocsActivity activity;

    public OtherDocsPopupSetupAction(OtherDocsActivity otherDocsActivity) {
        super(0);
        this.activity = otherDocsActivity;
    }

    @Override
    public final Object invoke() {
        OtherDocsActivity activity = this.activity;
        ImageFilterView anchor = activity.binding.optionsButton;
        // The new popup is stored on the activity first and read back below, so each call replaces
        // any earlier popup.
        MenuInflater menuInflater = (activity.popup = new PopupMenu(activity, anchor, 17)).getMenuInflater();
        PopupMenu menu = activity.popup;
        menuInflater.inflate(R.menu.all_docs_options, menu.getMenu());
        // Runs on a fresh IO scope and may finish after this method returns, possibly after the
        // listener below is attached.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FavoriteStateLoadTask(activity, null));
        PopupMenu popupMenu = activity.popup;
        popupMenu.setOnMenuItemClickListener(new OtherDocsMenuItemListener(activity));
        return Unit.INSTANCE;
    }
}
