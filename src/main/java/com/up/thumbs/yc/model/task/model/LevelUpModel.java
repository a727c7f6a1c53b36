/*
 * Loads the list of levels through ApiService.getLevels, the same endpoint that
 * RoseLevelUpModel.loadUserLevels uses. The request runs on the io scheduler, the result arrives
 * on the Android main thread, and the response passes through
 * BaseResponseTransformer.transformResponse() before it reaches subscribers.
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
import com.up.thumbs.yc.model.contract4.LevelModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LevelUpModel extends BaseModel implements LevelModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LevelUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup, so they are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<LevelBean>>> loadLevels() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getLevels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
