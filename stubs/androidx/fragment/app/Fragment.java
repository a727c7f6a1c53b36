/*
 * Stand-in for androidx's Fragment (androidx.fragment.app): a part of a screen with its own view
 * and lifecycle, which its FragmentManager drives from the host's (see FragmentManager). Its own
 * child FragmentManager follows it. Pager adapters set the user-visible hint; the pages that
 * override setUserVisibleHint keep it.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Fragment {
    int mState = FragmentManager.INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    int mContainerId;
    String mTag;
    boolean mDetached;
    boolean mRemoving;
    View mView;
    ViewGroup mContainer;
    private Bundle mArguments;

    public void setArguments(@Nullable Bundle args) {
        mArguments = args;
    }

    @Nullable
    public final Bundle getArguments() {
        return mArguments;
    }

    @Nullable
    public final FragmentActivity getActivity() {
        return mHost;
    }

    @Nullable
    public Context getContext() {
        return mHost;
    }

    @NonNull
    public final Context requireContext() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost;
    }

    @Nullable
    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    @NonNull
    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(this);
            mChildFragmentManager.dispatch(mState);
        }
        return mChildFragmentManager;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public final boolean isAdded() {
        return mHost != null && !mRemoving;
    }

    /**
     * Empty here, whereas androidx's Fragment stores the hint so that getUserVisibleHint returns
     * it.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /** The inflater the view is made with; a DialogFragment makes its dialog here. */
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(mHost);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    /**
     * These callbacks do nothing and super calls go unchecked, whereas androidx throws
     * SuperNotCalledException when an override of onStart and the like skips super.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }
}
