// Stand-in for Play Core's PlayCoreDialogWrapperActivity (play-core common): it would show the
// in-app review sheet; the stand-in shows nothing, reports the flow as finished to the
// result_receiver it was given, and closes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            // Reports code 0 at once; the real activity first runs the review flow.
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
