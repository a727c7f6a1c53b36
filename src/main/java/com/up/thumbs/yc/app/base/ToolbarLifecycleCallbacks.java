/*
 * Activity lifecycle callbacks that log each transition. When an activity is first started, it
 * makes a toolbar view the action bar with its title hidden and wires the back button to
 * onBackPressed. The intent extra "isInitToolbar" marks that setup is done, and destroy clears it
 * and dismisses an AppBaseActivity's loading view.
 */
package com.up.thumbs.yc.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import timber.log.Timber;

import com.luck.picture.lib.R;
import com.thumbsup.code.base.view.BaseView;

import java.util.Objects;

public class ToolbarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.d("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d("%s - onActivityDestroyed", activity);
        // Clears the marker so it does not carry over to another instance started with this
        // intent.
        activity.getIntent().removeExtra("isInitToolbar");
        if (activity instanceof AppBaseActivity) {
            // Dismisses a loading view that is still showing, so it is not left behind once the
            // activity is gone.
            BaseView baseView = ((AppBaseActivity) activity).getLoadingView();
            if (baseView != null) baseView.dismiss();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.d("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d("%s - onActivityStarted", activity);
        // onActivityStarted runs each time the activity comes back to the foreground. The marker
        // limits setup to the first start.
        if (activity.getIntent().getBooleanExtra("isInitToolbar", false)) return;
        activity.getIntent().putExtra("isInitToolbar", true);
        // This toolbar id comes from the picture library's R. Activities without that view skip
        // the action bar setup, but the back button check below still runs.
        if (activity.findViewById(R.id.toolbar) != null) {
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).setSupportActionBar(activity.findViewById(R.id.toolbar));
                // getSupportActionBar should be non-null right after setSupportActionBar;
                // requireNonNull throws otherwise.
                Objects.requireNonNull(((AppCompatActivity) activity).getSupportActionBar()).setDisplayShowTitleEnabled(false);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.setActionBar(activity.findViewById(R.id.toolbar));
                Objects.requireNonNull(activity.getActionBar()).setDisplayShowTitleEnabled(false);
            }

        }
        // The back button id comes from the app's own R.
        if (activity.findViewById(earning.elliance.money.lock.down.R.id.toolbar_back) != null) {
            activity.findViewById(earning.elliance.money.lock.down.R.id.toolbar_back).setOnClickListener(v -> {
                activity.onBackPressed();
            });
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d("%s - onActivityStopped", activity);
    }
}
