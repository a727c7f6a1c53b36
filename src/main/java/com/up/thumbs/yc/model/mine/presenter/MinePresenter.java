/*
 * Loads the account page for AccountView. loadMineInfo fetches the account info and, when
 * withKeywords is true, zips it with a keywords request, pushing the keyword list to the view from
 * inside the zip function and passing on only the account response. A response is shown and then
 * stored through UserManager. Completion, error and disposal all end the refresh with
 * finishRefresh, and no loading view is shown while the request runs.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract2.AccountInfoModel;
import com.up.thumbs.yc.model.contract2.AccountView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<AccountInfoModel, AccountView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MinePresenter(AccountInfoModel accountInfoModel, AccountView accountView) {
        super(accountInfoModel, accountView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops the injected helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadMineInfo(boolean withKeywords) {

        Observable<BaseResponse<UserAccountInfo>> observable = null;

        if (withKeywords) {
            // zip emits only after both requests answer and fails as a whole if either fails, so
            // keywords are never shown from a load whose account info failed.
            observable = Observable.zip(mModel.getAccountInfo(), mModel.getKeywords(), new BiFunction<BaseResponse<UserAccountInfo>, BaseResponse<List<String>>, BaseResponse<UserAccountInfo>>() {
                @Override
                public BaseResponse<UserAccountInfo> apply(BaseResponse<UserAccountInfo> userAccountInfoBaseResponse, BaseResponse<List<String>> listBaseResponse) throws Exception {
                    // Keywords reach the view inside the zip function, before onNext shows the
                    // account info.
                    if (mRootView != null)
                        mRootView.showKeywords(listBaseResponse.getData());
                    return userAccountInfoBaseResponse;
                }
            });
        } else {
            // Without keywords only the account request runs and showKeywords is not called.
            observable = mModel.getAccountInfo();
        }

        // The subscribe consumer is empty, so nothing is shown when the request starts; only the
        // end of the refresh is signalled.
        observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (mRootView != null)
                    mRootView.finishRefresh();
            }
        }).doOnError(new Consumer<Throwable>() {
            // On error, finishRefresh runs here and again in doFinally. Both skip a view that is
            // gone, as does onNext: an answer can come after the screen was destroyed.
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mRootView != null)
                    mRootView.finishRefresh();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<UserAccountInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserAccountInfo> accountInfoResponse) {
                if (mRootView == null)
                    return;
                // The account is shown and then saved through UserManager, which needs the view's
                // activity; the null check above guards both.
                mRootView.showAccountInfo(accountInfoResponse.getData());
                UserManager.getInstance().saveUserAccountInfo(mRootView.getActivity(), accountInfoResponse.getData());
            }
        });
    }

}
