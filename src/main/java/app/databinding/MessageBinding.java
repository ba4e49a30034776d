/*
 * Holds a message dialog's message text, action button and title. The constructor does not keep
 * the root view. It stores each view twice, so dismiss, purchase and textView28 are the same
 * objects as messageText, actionButton and titleText.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MessageBinding {
    public final TextView messageText;
    public final AppCompatButton actionButton;
    public final TextView titleText;
    /** The premium dialog reaches the same views by their ids: dismiss, purchase and textView28. */
    public final TextView dismiss;
    public final AppCompatButton purchase;
    public final TextView textView28;

    public MessageBinding(
            ConstraintLayout rootView,
            TextView messageText,
            AppCompatButton actionButton,
            TextView titleText
    ) {
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.dismiss = messageText;
        this.purchase = actionButton;
        this.textView28 = titleText;
    }
}
