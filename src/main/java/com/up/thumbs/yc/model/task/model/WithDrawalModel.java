/*
 * Gives the withdrawal screen four RxJava streams: page info, the user's saved withdrawal
 * accounts, banners, and the withdrawal request itself. Each method obtains ApiService through the
 * repository manager, subscribes on the io scheduler, observes on the Android main thread and
 * passes the response through BaseResponseTransformer. Nothing is sent until a caller subscribes.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;
import com.up.thumbs.yc.model.contract4.WithdrawModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 提现
 * ================================================
 */
public class WithDrawalModel extends BaseModel implements WithdrawModel {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public WithDrawalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WithdrawalPageInfo>> loadWithdrawPageInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWithdrawRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<List<MyWithdrawAccountBean>>> loadWithdrawAccounts() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWithdrawAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> requestWithdraw(int accountId, Double amount) {
        // accountId and the boxed amount go to submitWithdraw untouched. No check on the amount's
        // sign or size happens here, so a value such as 0.0, or null, reaches the call as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitWithdraw(accountId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after this, so the model should not be used again.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<BannerBean>>> loadBanners() {
        // Asks for banner type 5, where the task list asks for type 6.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBanners(5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

}
