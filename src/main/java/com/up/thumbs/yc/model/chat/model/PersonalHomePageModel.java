/*
 * Loads one user's profile page data. fetchHomePage gets ApiService from the repository manager,
 * calls getUserProfile with the given user id, subscribes on the IO scheduler, observes on the
 * main thread and applies BaseResponseTransformer.transformResponse. Gson and Application are
 * field injected and set to null in onDestroy.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.HomePageDataBean;
import com.up.thumbs.yc.model.contract.HomePageModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonalHomePageModel extends BaseModel implements HomePageModel {

    @Inject
    public PersonalHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomePageDataBean>> fetchHomePage(String userId) {
        // userId is passed on unchanged; nothing is checked or trimmed here.
        Observable<BaseResponse<HomePageDataBean>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).getUserProfile(userId);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; after these two lines neither field may be used by this
        // model.
        this.gson = null;
        this.application = null;
    }
}
