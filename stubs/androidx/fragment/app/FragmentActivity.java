/*
 * Stand-in for androidx's FragmentActivity (androidx.fragment.app): an activity whose fragments
 * (getSupportFragmentManager) follow its lifecycle: created with it, their views made when it
 * starts (its content view is there by then), started, resumed, paused, stopped and destroyed
 * with it.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Extends the platform Activity, whereas androidx's FragmentActivity extends ComponentActivity,
 * whose lifecycle and result APIs are absent here.
 */
public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(FragmentManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(FragmentManager.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(FragmentManager.INITIALIZING);
        super.onDestroy();
    }
}
