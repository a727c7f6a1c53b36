/*
 * Writes a debug line through Timber for each step of fragment creation and teardown, once these
 * callbacks are registered with a FragmentManager. Each hook logs the fragment's toString with the
 * step's name, so the log shows the order in which fragments and their views come and go.
 */
package com.up.thumbs.yc.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * Logs the main steps of every fragment's lifecycle, as ToolbarLifecycleCallbacks does for
 * activities.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        Timber.d("%s - onFragmentCreated", f);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        Timber.d("%s - onFragmentViewCreated", f);
    }

    /**
     * Fires when only the view goes, as on the detach in ViewTitlePagerAdapter.refreshItem, so the
     * same fragment can log onFragmentViewCreated again without a new onFragmentCreated.
     */
    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.d("%s - onFragmentViewDestroyed", f);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.d("%s - onFragmentDestroyed", f);
    }
}
