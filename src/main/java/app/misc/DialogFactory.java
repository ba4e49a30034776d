/*
 * Builds plain Android dialogs and, as a Transformer, turns an event batch into bytes with the
 * shared settings encoder; its JSON hook hands parsing straight to JsonParsing.readObject.
 */
package app.misc;

import android.app.Dialog;
import android.util.JsonReader;

import androidx.fragment.app.w_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.encoding.ByteEncoder;

import app.batch.EventBatch;

import app.events.SettingsBinding;

import app.transform.Transformer;

public final class DialogFactory implements JsonParsing.ObjectParser, Transformer {
    /**
     * Window features must be requested before any content is set on the dialog, so this is done
     * right after construction.
     */
    public static Dialog createDialog(w_2 context, int feature, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public Object apply(Object o) {
        EventBatch batch = (EventBatch) o;
        ByteEncoder encoder = SettingsBinding.encoder;
        // Throws NullPointerException here if the shared encoder is unset, before any stream is
        // created.
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encode(batch, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public Object readFromJson(JsonReader reader) throws IOException {
        return JsonParsing.readObject(reader);
    }
}
