/*
 * Fetches the user's account through UserAccountModel and shows it on UserAccountView.
 * loadUserAccountInfo subscribes to the model's observable, shows the loading view when the
 * request is subscribed and hides it in doFinally, then passes response.getData() to
 * showUserAccount. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber rather
 * than to the view.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract2.UserAccountModel;
import com.up.thumbs.yc.model.contract2.UserAccountView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the user account once per call. Every callback here checks mRootView for null before
 * using it, so nothing is called on it when it is null.
 */
public class AmountOfRecordsPresenter extends BasePresenter<UserAccountModel, UserAccountView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AmountOfRecordsPresenter(UserAccountModel model, UserAccountView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops the injected helpers, so the presenter keeps no
        // reference to the Application or the other injected objects once the screen is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadUserAccountInfo() {
        // Each call starts a new request, and nothing in this method skips one that is still
        // running, so two quick calls give two loading cycles and two showUserAccount calls.
        mModel.getUserAccount()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView != null) {
                            mRootView.showLoading();
                        }

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, error or disposal, so this hideLoading
                        // is paired with the showLoading from doOnSubscribe in every case.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserAccountInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserAccountInfo> response) {
                        if (mRootView != null) {
                            mRootView.showUserAccount(response.getData());
                        }
                    }

                });

    }
}
