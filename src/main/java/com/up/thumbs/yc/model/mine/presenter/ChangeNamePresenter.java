/*
 * Backs a name-change screen with UserInfoModel and ResultView. changeName wraps the nickname
 * request in the view's loading state and, on a response, saves response.getData() through
 * UserManager with the view's activity before calling onSuccess. Errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, so the save and onSuccess happen only when onNext
 * receives a response.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.ResultView;
import com.up.thumbs.yc.model.contract2.UserInfoModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends the new name through setNickName and, on success, stores the returned user as the
 * logged-in user.
 */
public class ChangeNamePresenter extends BasePresenter<UserInfoModel, ResultView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangeNamePresenter(UserInfoModel userInfoModel, ResultView resultView) {
        super(userInfoModel, resultView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops the injected helpers so the presenter holds no
        // reference to them after the screen is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void changeName(String name) {
        mModel.setNickName(name).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // mRootView is used here without a null check, so it must be set whenever this
                // request is subscribed.
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // doFinally runs after success, error or disposal, so this always ends the loading
                // state started in doOnSubscribe.
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<UserVO>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserVO> userVOBaseResponse) {
                // The user is saved before onSuccess, so the stored login user already carries the
                // returned data when the view reacts to the change.
                UserManager.getInstance().saveLoginUser(mRootView.getActivity(),userVOBaseResponse.getData());
                mRootView.onSuccess();

            }
        });
    }
}
