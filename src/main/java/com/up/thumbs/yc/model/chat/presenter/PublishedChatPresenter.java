/*
 * Drives the publishing screen through UploadModel and UploadView. uploadFile sends one file path
 * and hands the view the resulting UploadFileBean, and publishPost sends the text. Both wrap the
 * request the same way: they show loading on subscribe, hide it in doFinally and route failures to
 * the injected RxErrorHandler.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.model.contract.UploadModel;
import com.up.thumbs.yc.model.contract.UploadView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the publishing screen: uploads each picked picture, then publishes the text.
 */
public class PublishedChatPresenter extends BasePresenter<UploadModel, UploadView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PublishedChatPresenter(UploadModel model, UploadView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter holds no app-wide objects once the screen
        // is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Uploads one file; call once per picture, since each call starts its own request and loading
     * cycle and the view gets that file's UploadFileBean from the response.
     */
    public void uploadFile(String path) {
        mModel.uploadFile(path)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadFileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadFileBean> response) {
                        if (mRootView != null) {
                            mRootView.showUploadResult(response.getData());
                        }
                    }
                });
    }

    /**
     * Publishes the text; on success the view reports it and closes.
     */
    public void publishPost(String content) {
        // Failures go only to the error handler; showPublished is reached on success alone.
        mModel.publishPost(content)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (mRootView != null) {
                            mRootView.showPublished(response.getMsg());
                        }
                    }
                });
    }
}
