/*
 * Presenter that links a BaseModel2 to a BaseView and receives an error handler, application,
 * image loader and app manager by injection, but sends no requests of its own. Its only behaviour
 * is in onDestroy, which clears those four fields after the base class teardown.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.model.contract4.BaseModel2;
import com.up.thumbs.yc.model.contract4.BaseView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddAccountPresenter extends BasePresenter<BaseModel2, BaseView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddAccountPresenter(BaseModel2 model, BaseView rootView) {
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
