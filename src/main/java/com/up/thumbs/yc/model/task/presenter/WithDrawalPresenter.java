/*
 * Backs the withdrawal screen: loadWithdrawalPage fetches the accounts, page info and banners
 * together and pushes each to the view, while submitWithdrawal sends an amount for one account.
 * Both chains show the loading indicator on subscribe and hide it in doFinally, which also runs on
 * error. Neither subscription is stored, so onDestroy does not cancel a running request.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;
import com.up.thumbs.yc.model.contract4.WithdrawModel;
import com.up.thumbs.yc.model.contract4.WithdrawView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WithDrawalPresenter extends BasePresenter<WithdrawModel, WithdrawView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WithDrawalPresenter(WithdrawModel model, WithdrawView rootView) {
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

    public void submitWithdrawal(int accountId, String amount) {
        // amount is parsed before any request is built: "12.50" becomes 12.5, while text that is
        // not a number throws NumberFormatException in the caller, with no request sent and no
        // loading shown.
        mModel.requestWithdraw(accountId, Double.valueOf(amount)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                // The response body is ignored; success is reported to the view only through
                // showWithdrawEmpty.
                mRootView.showWithdrawEmpty();
            }
        });
    }

    public void loadWithdrawalPage() {
        // zip emits once, after all three requests answer, and fails if any fails, so accounts and
        // banners are shown only together with the page info.
        Observable.zip(mModel.loadWithdrawAccounts(), mModel.loadWithdrawPageInfo(), mModel.loadBanners(),
                new Function3<BaseResponse<List<MyWithdrawAccountBean>>,
                        BaseResponse<WithdrawalPageInfo>,
                        BaseResponse<List<BannerBean>>,
                        BaseResponse<WithdrawalPageInfo>>() {
                    @Override
                    public BaseResponse<WithdrawalPageInfo> apply(BaseResponse<List<MyWithdrawAccountBean>> accountsResponse,
                                                                  BaseResponse<WithdrawalPageInfo> withDrawalResponse,
                                                                  BaseResponse<List<BannerBean>> bannersResponse) throws Exception {
                        // Accounts and banners go to the view from inside the combiner, before
                        // onNext shows the page info; only the page info response continues down
                        // the chain.
                        mRootView.showWithdrawAccounts(accountsResponse.getData());
                        mRootView.showBanners(bannersResponse.getData());
                        return withDrawalResponse;
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawalPageInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WithdrawalPageInfo> response) {
                        mRootView.showWithdrawalInfo(response.getData());
                    }
                });
    }
}
