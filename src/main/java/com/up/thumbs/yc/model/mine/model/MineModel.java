/*
 * Provides the user's account info and a list of strings from ApiService for the AccountInfoModel
 * contract. Each method returns an Observable that requests on the IO scheduler, delivers on the
 * Android main thread and passes through BaseResponseTransformer. Requests start only on
 * subscription. onDestroy releases the injected Gson and Application references after the base
 * cleanup.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract2.AccountInfoModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MineModel extends BaseModel implements AccountInfoModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> getAccountInfo() {
        // Uses the same getAccountInfo endpoint and chain as AmountOfRecordsModel.getUserAccount.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<List<String>>> getKeywords() {
        // getKeywords is backed by the service's getCarousel endpoint, so the strings it emits are
        // whatever that endpoint returns.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCarousel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
