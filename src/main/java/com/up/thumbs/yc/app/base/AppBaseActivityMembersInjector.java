/*
 * Assigns the loading view straight into an AppBaseActivity field, in the static form a Dagger
 * members injector uses.
 */
package com.up.thumbs.yc.app.base;

import com.jess.arms.mvp.IPresenter;
import com.thumbsup.code.base.view.BaseView;

import dagger.MembersInjector;

public final class AppBaseActivityMembersInjector<P extends IPresenter> {

    public static <P extends IPresenter> void injectLoadingView(AppBaseActivity<P> instance, BaseView loadingView) {
        instance.loadingView = loadingView;
    }

}
