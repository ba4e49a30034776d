/*
 * Handles clicks in the document options popup. The share item hands the activity's current path
 * to Repository.shareFile. The favorite item launches an add task or a remove task on the IO
 * dispatcher, depending on the activity's isFavorite flag.
 */
package app.pdf.async;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.lifecycle.LiveData;

import app.repository.Repository;

import com.veltazo.pdf.activities.OtherDocsActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class OtherDocsMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final OtherDocsActivity activity;

    public OtherDocsMenuItemListener(OtherDocsActivity otherDocsActivity) {
        this.activity = otherDocsActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        OtherDocsActivity activity = this.activity;
        Integer itemId;
        // A null item yields a null id, which matches neither option and returns false.
        if (menuItem != null) {
            itemId = menuItem.getItemId();
        } else {
            itemId = null;
        }
        if (itemId == null || itemId.intValue() != R.id.docs_share) {
            if (itemId == null || itemId.intValue() != R.id.docs_fav) {
                return false;
            }
            // isFavorite is read at click time; this listener does not change the flag itself.
            if (activity.isFavorite) {
                // Each launch builds a fresh IO scope, so the task is not tied to the activity's
                // lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new RemoveFavoriteTask(activity, null));
            } else {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new AddFavoriteTask(activity, null));
            }
        } else {
            LiveData<Boolean> status = Repository.statusLiveData;
            Repository.shareFile(activity, activity.path);
        }
        // true tells the popup the click was consumed, for both share and favorite.
        return true;
    }
}
