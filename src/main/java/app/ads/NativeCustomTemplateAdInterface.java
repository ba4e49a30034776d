/*
 * Binder interface: check a template, fetch its container, read its ID.
 */
package app.ads;

import android.os.IInterface;

public interface NativeCustomTemplateAdInterface extends IInterface {
    boolean checkTemplate(dynamic.WrappedObject wrapper);

    dynamic.WrappedObject getContainer();

    String getTemplateId();
}
