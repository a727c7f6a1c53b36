/*
 * Stand-in for androidx's Fragment (androidx.fragment.app): a part of a screen with its own view
 * and lifecycle, which its FragmentManager drives from the host's (see FragmentManager). Its own
 * child FragmentManager follows it. The user-visible hint is kept for pager adapters.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
    boolean mHidden;
    boolean mDetached;
    boolean mRemoving;
    View mView;
    ViewGroup mContainer;
    private Bundle mArguments;
    private boolean mUserVisibleHint = true;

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

    @NonNull
    public final Resources getResources() {
        return requireContext().getResources();
    }

    @NonNull
    public final String getString(int resId) {
        return getResources().getString(resId);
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

    @Nullable
    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mContainerId;
    }

    public final boolean isAdded() {
        return mHost != null && !mRemoving;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isDetached() {
        return mDetached;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mHost.startActivityForResult(intent, requestCode);
    }

    /** The inflater the view is made with; a DialogFragment makes its dialog here. */
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(mHost);
    }

    public void onAttach(@NonNull Context context) {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
