/*
 * Holds the injected collaborators for the purchase-success screen and sends no requests. Its only
 * behaviour is clearing those fields in onDestroy, after the base class has torn down.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.model.contract4.PlainModel;
import com.up.thumbs.yc.model.contract4.PlainView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PurchaseSuccessPresenter extends BasePresenter<PlainModel, PlainView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PurchaseSuccessPresenter(PlainModel model, PlainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No member of this class reads these fields, so clearing them changes nothing in here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
