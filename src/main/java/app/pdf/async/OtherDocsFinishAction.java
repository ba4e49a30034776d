/*
 * Closes the office document activity and brings up MainActivity, returning Unit to the caller.
 */
package app.pdf.async;

import android.content.Intent;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.activities.OtherDocsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OtherDocsFinishAction extends Lambda implements Function0 {
    public final OtherDocsActivity activity;

    public OtherDocsFinishAction(OtherDocsActivity otherDocsActivity) {
        super(0);
        this.activity = otherDocsActivity;
    }

    @Override
    public final Object invoke() {
        OtherDocsActivity activity = this.activity;
        // finish only marks the activity for closing, so calling startActivity on it afterwards
        // still launches MainActivity.
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
        return Unit.INSTANCE;
    }
}
