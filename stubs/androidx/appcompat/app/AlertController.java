// Stand-in for androidx.appcompat.app.AlertController (androidx.appcompat): only its AlertParams,
// whose title and message the code sets as mTitle/mMessage or by the names e/g.
package androidx.appcompat.app;

public class AlertController {
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence e;
        public CharSequence g;

        CharSequence title() {
            return mTitle != null ? mTitle : e;
        }

        CharSequence message() {
            return mMessage != null ? mMessage : g;
        }
    }
}
