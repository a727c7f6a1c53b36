/*
 * Stand-in for MVPArms' BaseActivity_MembersInjector (com.jess.arms.base): sets a screen's
 * presenter; the Dagger components (generated and hand-written) call it.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {
    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
