/*
 * Runs two separate requests for the proof screen: uploading a local file and submitting the
 * proof. Both show loading on subscribe and hide it in doFinally, and neither reports failures to
 * the view. The presenter keeps no state between the two calls, so the caller must pass the
 * picture URL to submitProof itself. The injected fields are cleared in onDestroy, and nothing
 * should be requested after that.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.model.contract4.UploadModel;
import com.up.thumbs.yc.model.contract4.UploadView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter that uploads a proof file and then submits its URL with the task id and a remark.
 */
public class PostProofPresenter extends BasePresenter<UploadModel, UploadView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PostProofPresenter(UploadModel model, UploadView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this is null, an ErrorHandleSubscriber built by a later upload or submit would get
        // no handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The path goes to the model unchanged. The upload's data reaches showUploadResult even when
     * it is null, and failures go only to mErrorHandler.
     */
    public void uploadProof(String path) {
        mModel.uploadFile(path)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadFileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadFileBean> response) {
                        mRootView.showUploadResult(response.getData());
                    }
                });
    }

    /**
     * On success the view's showProofSubmitted is called and the response body is ignored.
     * Failures reach only mErrorHandler.
     */
    public void submitProof(String taskId, String pictureUrl, String remark) {
        mModel.submitUpload(taskId, pictureUrl, remark)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.showProofSubmitted();
                    }
                });
    }
}
