/*
 * Provides leaderboard data and a banner list, and chooses endpoints by the int type code: 0, 1 or
 * 2 for the week, month and total boards. loadLeaderboardPageItem calls the getMy* endpoint of the
 * chosen board, and loadLeaderboardPage calls the paged endpoint. These two switches match the
 * ones in LeaderboardsModel call for call. loadPageBanners does not depend on type and always
 * calls getBanners with 4. Every request uses the same chain: the ApiService from the repository
 * manager, the io scheduler, observation on the main thread and BaseResponseTransformer.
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
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.contract4.LeaderboardPageModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RankModel extends BaseModel implements LeaderboardPageModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * type selects one of three endpoints that take no arguments. For example, 0 calls
     * getMyWeekLeaderboard and 2 calls getMyTotalLeaderboard.
     */
    @Override
    public Observable<BaseResponse<LeaderboardItemBean>> loadLeaderboardPageItem(int type) {
        switch (type) {
            case 0:
                return mRepositoryManager.obtainRetrofitService(ApiService.class)
                        .getMyWeekLeaderboard()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(BaseResponseTransformer.transformResponse());
            case 1:
                return mRepositoryManager.obtainRetrofitService(ApiService.class)
                        .getMyMonthLeaderboard()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(BaseResponseTransformer.transformResponse());
            case 2:
                return mRepositoryManager.obtainRetrofitService(ApiService.class)
                        .getMyTotalLeaderboard()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(BaseResponseTransformer.transformResponse());
            // Any code other than 0, 1 or 2 returns null, so if the caller calls subscribe on the
            // result, it throws a NullPointerException.
            default:
                return null;
        }
    }

    /**
     * The argument to getBanners is the constant 4 here. TaskHomeModel calls the same endpoint
     * with 1, and that value is the only difference between the two methods.
     */
    @Override
    public Observable<BaseResponse<List<BannerBean>>> loadPageBanners() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBanners(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * page and pageSize are passed on unchanged, so type 1, page 2 and pageSize 10 becomes
     * getMonthLeaderboard(2, 10). No bounds are checked before the request.
     */
    @Override
    public Observable<BaseResponse<List<LeaderboardItemBean>>> loadLeaderboardPage(int type, int page, int pageSize) {
        switch (type) {
            case 0:
                return mRepositoryManager.obtainRetrofitService(ApiService.class)
                        .getWeekLeaderboard(page, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(BaseResponseTransformer.transformResponse());
            case 1:
                return mRepositoryManager.obtainRetrofitService(ApiService.class)
                        .getMonthLeaderboard(page, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(BaseResponseTransformer.transformResponse());
            case 2:
                return mRepositoryManager.obtainRetrofitService(ApiService.class)
                        .getTotalLeaderboard(page, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(BaseResponseTransformer.transformResponse());
            // As in loadLeaderboardPageItem, an unknown type returns null and sends no request.
            default:
                return null;
        }
    }
}
