/*
 * Stand-in for appcompat's AppCompatActivity (androidx.appcompat.app): a FragmentActivity whose
 * support action bar is the platform one; setSupportActionBar makes a Toolbar the action bar (the
 * theme must have none of its own).
 */
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the platform ActionBar, not appcompat's androidx ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
