/*
 * Holds six related values. With the first constructor they are the views of one item layout. With
 * the ComponentModule constructor they form a chain of cached providers in which later providers
 * depend on earlier ones. The fields are typed Object so that both forms fit.
 */
package app.parcel;

import app.ads.AdLoaderFactory;

import app.billing.BillingLogger;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.ControllerFactory;

import app.binder.CachedProvider;
import app.binder.ValueProvider;

import app.flags.FlagsFactory;

import app.storage.StorageFactory;

public final class ItemBinding {
    public final Object layout;
    public final Object button;
    public final Object card;
    public final Object image;
    public final Object text;
    public final Object title;

    public ItemBinding(ConstraintLayout constraintLayout, Button button, MaterialCardView materialCardView, ImageView imageView, TextView textView, MaterialTextView materialTextView) {
        this.layout = constraintLayout;
        this.button = button;
        this.card = materialCardView;
        this.image = imageView;
        this.text = textView;
        this.title = materialTextView;
    }

    /**
     * Assignment order matters because each provider reads fields set before it: button and image
     * use layout, card uses layout and button, text uses card, image and layout, and title uses
     * text. Moving a line earlier would pass a null field.
     */
    public ItemBinding(ComponentModule module) {
        this.layout = new ModuleProvider(module);
        this.button = CachedProvider.wrap(new StorageFactory((ValueProvider) this.layout));
        this.card = CachedProvider.wrap(new BillingLogger((ValueProvider) this.layout, (ValueProvider) this.button));
        this.image = CachedProvider.wrap(new FlagsFactory((ValueProvider) this.layout));
        this.text = CachedProvider.wrap(new AdLoaderFactory((ValueProvider) this.card, (ValueProvider) this.image, (ValueProvider) this.layout));
        this.title = CachedProvider.wrap(new ControllerFactory((ValueProvider) this.text));
    }
}
