/*
 * Loads and deletes withdrawal accounts for the view. Each request shows the view's loading
 * indicator when it is subscribed and hides it in doFinally, once the stream ends or is disposed,
 * and only then hands the result to the view. Failures go only to the injected RxErrorHandler
 * through ErrorHandleSubscriber, so the view gets no error callback. The injected fields are
 * cleared in onDestroy, so neither request should be started after that.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.contract4.WithdrawAccountModel;
import com.up.thumbs.yc.model.contract4.WithdrawAccountView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyAccountListPresenter extends BasePresenter<WithdrawAccountModel, WithdrawAccountView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyAccountListPresenter(WithdrawAccountModel model, WithdrawAccountView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on mErrorHandler is null, so any ErrorHandleSubscriber built by a later call
        // would get no handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * On success the view's showWithdrawAccountEmpty is called whatever the response holds, and
     * the list is not reloaded here.
     */
    public void deleteAccount(int id) {
        mModel.deleteWithdrawAccount(id)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.showWithdrawAccountEmpty();
                    }
                });
    }

    public void loadAccounts() {
        mModel.loadWithdrawAccountList()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyWithdrawAccountBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyWithdrawAccountBean>> response) {
                        // The data goes to the view unchecked, so it may be null or empty.
                        mRootView.showWithdrawAccountList(response.getData());
                    }
                });
    }
}
