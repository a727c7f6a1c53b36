/*
 * Fetches the user's account info from the Retrofit ApiService for the UserAccountModel contract.
 * It returns an Observable that runs the call on the IO scheduler and delivers on the Android main
 * thread. onDestroy drops the injected Gson and Application references.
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
import com.up.thumbs.yc.model.contract2.UserAccountModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AmountOfRecordsModel extends BaseModel implements UserAccountModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AmountOfRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> getUserAccount() {
        // The Observable is cold: no request is made until a caller subscribes, and each
        // subscription sends its own request. The transformer is composed after observeOn, so its
        // operators see items on the main thread unless it switches schedulers itself.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountInfo()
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
