/*
 * Performs the main screen's network calls for the user profile, account info, upgrade info and
 * app settings. Each method gets the ApiService Retrofit proxy from the repository manager,
 * subscribes on the IO scheduler, delivers on the Android main thread and applies
 * BaseResponseTransformer. The returned Observable sends nothing until it is subscribed. Dagger
 * constructs the model with the repository manager and then sets gson and application, which
 * onDestroy clears.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mvp.contract.MainContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainModel extends BaseModel implements MainContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseResponse<UserVO>> getUserInfo() {
        // getUserInfo and getUserAccountInfo are separate requests. MainPresenter zips them, so
        // both must succeed for either result to reach the view.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> getUserAccountInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAccountInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<UploadBean>> getUploadInfo() {
        // Upgrade info comes from the checkUpgrade endpoint, the same endpoint
        // LoginModel.getUploadInfo uses.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkUpgrade()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<AppSettingBean>> getAppSettings() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAppSettings()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base teardown, so the model stops holding
        // the application.
        this.gson = null;
        this.application = null;
    }
}
