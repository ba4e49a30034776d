/*
 * No-argument action for the clear-favourites setting: it passes settings_clear_favs to openPage
 * on the fragment, then calls the static showClearConfirm with the fragment and the kind Favorite.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFavoritesAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public ClearFavoritesAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        fragment.openPage("settings_clear_favs");
        SettingsFragment.showClearConfirm(fragment, "Favorite");
    }
}
