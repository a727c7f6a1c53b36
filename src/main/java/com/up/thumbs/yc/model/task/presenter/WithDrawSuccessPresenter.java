/*
 * Presenter that only binds an ExtraModel and ExtraView through the base class and holds the four
 * injected helpers. It issues no requests of its own, and onDestroy clears those helpers after the
 * base cleanup.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.model.contract4.ExtraModel;
import com.up.thumbs.yc.model.contract4.ExtraView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithDrawSuccessPresenter extends BasePresenter<ExtraModel, ExtraView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WithDrawSuccessPresenter(ExtraModel model, ExtraView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
