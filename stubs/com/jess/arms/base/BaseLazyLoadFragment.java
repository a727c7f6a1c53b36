/*
 * Stand-in for MVPArms' BaseLazyLoadFragment (com.jess.arms.base): a page that builds its content
 * (initViews) only when it is first both created and shown to the user (the user-visible hint,
 * which pager adapters set; true by default). Built again after its view is made anew.
 */
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    protected boolean isViewCreated;
    protected boolean isVisibleToUser = true;
    private boolean isLoaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        loadIfShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
    }

    private void loadIfShown() {
        if (isViewCreated && isVisibleToUser && !isLoaded) {
            isLoaded = true;
            initViews();
        }
    }

    protected abstract void initViews();
}
