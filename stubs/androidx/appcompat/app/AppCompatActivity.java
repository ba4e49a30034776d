// Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat): a FragmentActivity
// whose resources follow AppCompatDelegate's night mode.
package androidx.appcompat.app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppCompatDelegate.applyDayNight(this, base);
    }
}
