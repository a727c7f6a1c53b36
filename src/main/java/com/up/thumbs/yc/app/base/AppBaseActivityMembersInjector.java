package com.up.thumbs.yc.app.base;

import com.jess.arms.mvp.b_2;
import com.thumbsup.code.base.view.BaseView;

import dagger.MembersInjector;

public final class AppBaseActivityMembersInjector<P extends b_2> implements MembersInjector<AppBaseActivity<P>> {

    /**
     * Sets the field directly, so each call replaces any earlier loadingView.
     */
    public static <P extends b_2> void injectViewHelper(AppBaseActivity<P> instance, BaseView loadingView) {
        instance.loadingView = loadingView;
    }

}
