/*
 * Supplies three sets of friend data from ApiService for the FriendListModel contract: a banner
 * list, a page of friends and the friend totals. Every method builds the same chain: the request
 * runs on the IO scheduler, results arrive on the Android main thread, and then they pass through
 * BaseResponseTransformer. The three calls share no state, so a presenter can subscribe to them in
 * any order or all at once. Nothing is sent until a subscription is made.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.model.contract2.FriendListModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FriendModel extends BaseModel implements FriendListModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BannerBean>>> getBanners() {
        // The banner request always sends the fixed argument 3, whoever calls it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBanners(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<List<FriendItemBean>>> getFriendList(int pageNum, int pageSize) {
        // pageNum and pageSize pass through unchecked; whether pages start at 0 or 1 is decided by
        // the service.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .listFriends(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<TotalFriendSummary>> getFriendSummary() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFriendSummary()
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
