/*
 * Fetches leaderboard data and picks the endpoint by an int type code: 0 selects the week board, 1
 * the month board and 2 the total board. loadLeaderboardItem calls the getMy* endpoint of the
 * chosen board, and loadLeaderboard asks for one page of its entries. Both build the same chain:
 * the ApiService call, subscription on the io scheduler, observation on the main thread and
 * BaseResponseTransformer. A type outside 0 to 2 yields null instead of an Observable, so callers
 * must pass only these codes or check for null.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.contract4.LeaderboardModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LeaderboardsModel extends BaseModel implements LeaderboardModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LeaderboardsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns a single LeaderboardItemBean rather than a list. For example, type 1 calls
     * getMyMonthLeaderboard, which takes no paging arguments.
     */
    @Override
    public Observable<BaseResponse<LeaderboardItemBean>> loadLeaderboardItem(int type) {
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
            // Any other type, such as 3 or -1, returns null and makes no API call.
            default:
                return null;
        }
    }

    /**
     * page and pageSize go unchanged to the chosen endpoint, so type 2 with page 1 and pageSize 20
     * calls getTotalLeaderboard(1, 20). Nothing checks their range here.
     */
    @Override
    public Observable<BaseResponse<List<LeaderboardItemBean>>> loadLeaderboard(int type, int page, int pageSize) {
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
            // An unknown type returns null here too, the same as in loadLeaderboardItem.
            default:
                return null;
        }
    }
}
