/*
 * Groups three level requests: the level list from getLevels, the account info from
 * getAccountInfo, and exchangeLevel for a given level id. Each method gets the Retrofit ApiService
 * through the repository manager, subscribes on the io scheduler, observes on the main thread and
 * composes BaseResponseTransformer.transformResponse(). No method in this class uses another's
 * result.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract4.UserAccountModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RoseLevelUpModel extends BaseModel implements UserAccountModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RoseLevelUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Uses the same endpoint and chain as LevelUpModel.loadLevels; only the method name differs.
     */
    @Override
    public Observable<BaseResponse<List<LevelBean>>> loadUserLevels() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getLevels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * Uses the same getAccountInfo call as TaskHomeModel.loadTaskHomeAccount, with the same
     * UserAccountInfo result type.
     */
    @Override
    public Observable<BaseResponse<UserAccountInfo>> loadUserAccountInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * The int id goes unchanged to exchangeLevel. The body is typed as Object, so a success
     * carries no typed payload.
     */
    @Override
    public Observable<BaseResponse<Object>> applyLevelReward(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .exchangeLevel(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
