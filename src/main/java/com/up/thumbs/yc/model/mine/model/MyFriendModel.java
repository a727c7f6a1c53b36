/*
 * Loads paged friend lists and friend totals from ApiService for the FriendSummaryModel contract.
 * Each method returns an Observable that requests on the IO scheduler and delivers on the Android
 * main thread after BaseResponseTransformer. Both calls use the same listFriends and
 * getFriendSummary endpoints as FriendModel. Requests start only when subscribed.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.model.contract2.FriendSummaryModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的朋友
 */
public class MyFriendModel extends BaseModel implements FriendSummaryModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<FriendItemBean>>> getFriendList(int pageNum, int pageSize, int degree) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .listFriends(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<TotalFriendSummary>> getFriendSummary() {
        // Results are not cached here; each subscription sends a fresh request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFriendSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }


    @Override
    public void onDestroy() {
        // Releases the injected references after BaseModel's cleanup, so the model no longer holds
        // the Application once its owner is destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
