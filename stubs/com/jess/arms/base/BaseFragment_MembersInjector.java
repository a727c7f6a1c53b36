/*
 * Stand-in for MVPArms' BaseFragment_MembersInjector (com.jess.arms.base): sets a page's presenter;
 * the Dagger components (generated and hand-written) call it.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
