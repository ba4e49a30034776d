/*
 * Full-screen dialog fragment that offers the ad-free purchase. It shows the offer text with the
 * current product price, wires a dismiss link and a purchase button, and observes purchase status.
 * onCreateView builds the binding that a0 then reads three times, so the view must exist before a0
 * runs. When PurchaseState.purchased is already true during view setup, the "has_premium" flag is
 * written to the "PdfViewer" preferences.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.databinding.MessageBinding;
import app.pdf.async.MultiEventCallback;
import billing.impl.BillingHelper;
import billing.impl.PurchaseState;
import com.veltazo.pdf.models.ProductPriceInfo;
import kotlin.jvm.internal.Intrinsics;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import purchase.handlers.PurchaseClickListener;

public final class PremiumDialogFragment extends DialogFragment {
    /**
     * Set only by onCreateView; every read in a0 throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public MessageBinding binding;
    public static final int DEFAULT_THEME = 0;
    public static final int INITIAL_VALUE = 0;

    /** Closes the dialog (dismissInternal) under the name its dismiss button calls. */
    public final void setPremiumVisible(boolean allowStateLoss, boolean fromOnDismiss) {
        m0(allowStateLoss, fromOnDismiss);
    }

    @Override
    public final void O(Bundle bundle) {
        // q0 is set to 0 and r0 to the FullScreenDialogStyle style after super.O, so these values
        // replace whatever super.O left.
        super.O(bundle);
        if (FragmentManager.I(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017445");
        }
        this.q0 = 0;
        this.r0 = R.style.FullScreenDialogStyle;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the root must be a ConstraintLayout, or
        // the cast below throws ClassCastException.
        View view = A().inflate(R.layout.fragment_premium, null, false);
        // i always holds the ID currently being checked, so at the first missing child the nested
        // ifs fall through and the exception names it; e.g. a missing purchase button leaves i at
        // R.id.purchase, and the message ends with that resource's name.
        int i = R.id.dismiss;
        TextView dismiss = (TextView) ViewBindings.findChildViewById(view, R.id.dismiss);
        if (dismiss != null) {
            i = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
            if (imageView3 != null) {
                i = R.id.purchase;
                AppCompatButton purchase = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.purchase);
                if (purchase != null) {
                    i = R.id.textView24;
                    TextView textView24 = (TextView) ViewBindings.findChildViewById(view, R.id.textView24);
                    if (textView24 != null) {
                        i = R.id.textView27;
                        TextView textView27 = (TextView) ViewBindings.findChildViewById(view, R.id.textView27);
                        if (textView27 != null) {
                            i = R.id.textView28;
                            TextView textView28 = (TextView) ViewBindings.findChildViewById(view, R.id.textView28);
                            if (textView28 != null) {
                                i = R.id.textView30;
                                TextView textView30 = (TextView) ViewBindings.findChildViewById(view, R.id.textView30);
                                if (textView30 != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // imageView3, textView24, textView27 and textView30 must
                                    // exist, but only dismiss, purchase and textView28 are kept in
                                    // the binding.
                                    this.binding = new MessageBinding(root, dismiss, purchase, textView28);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void Y() {
        Dialog dialog;
        Window window;
        super.Y();
        // Returns early when the dialog field x0 or its window is null, leaving the window size
        // unchanged.
        if ((dialog = this.x0) == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
        window.setLayout(-1, -1);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void a0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = x();
        // Written only for a non-null context when purchased is already true; apply() commits the
        // edit asynchronously, and nothing here resets the flag.
        if (context != null && PurchaseState.purchased) {
            SharedPreferences.Editor edit = context.getSharedPreferences("PdfViewer", 0).edit();
            edit.putBoolean("has_premium", true);
            edit.apply();
        }
        MessageBinding messageBinding = this.binding;
        if (messageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The prefix gets one trailing space so the price follows it; e.g. a price of "$1.99"
        // yields the string resource text, a space, then "$1.99".
        String prefix = D().getString(R.string.keep_the_energy_going_strong_with_ad_free_version_for_only) + ' ';
        boolean purchased = PurchaseState.purchased;
        FragmentActivity activity = d0();
        ProductPriceInfo productPriceInfo = new BillingHelper(activity).getPriceInfo();
        Log.i("billing_IAP", "getProductPrice: " + (productPriceInfo != null ? productPriceInfo.getPrice() : null));
        ProductPriceInfo priceInfo = new BillingHelper(activity).getPriceInfo();
        // When getPriceInfo returns null, string concatenation appends the literal text "null"
        // after the prefix.
        messageBinding.textView28.setText(prefix + (priceInfo != null ? priceInfo.getPrice() : null));
        MessageBinding messageBinding2 = this.binding;
        if (messageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BooksListClickListener booksListClickListener = new BooksListClickListener(1, this);
        TextView textView = messageBinding2.dismiss;
        textView.setOnClickListener(booksListClickListener);
        MessageBinding messageBinding3 = this.binding;
        if (messageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messageBinding3.purchase.setOnClickListener(new PurchaseClickListener(3, this));
        PurchaseState.purchaseStatus.d(F(), new MultiEventCallback(2, this));
    }
}
