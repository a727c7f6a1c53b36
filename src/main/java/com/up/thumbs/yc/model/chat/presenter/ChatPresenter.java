/*
 * The presenter for the chat tab, built by injection; it only keeps the injected helpers and drops
 * them on destroy.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.model.contract.IndexModel;
import com.up.thumbs.yc.model.contract.IndexView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the chat tab; the tab itself only hosts the two post lists, which have their own.
 */
public class ChatPresenter extends BasePresenter<IndexModel, IndexView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChatPresenter(IndexModel model, IndexView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so this presenter holds none of these once its screen is
        // gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
