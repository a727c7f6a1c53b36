/*
 * Performs the login screen's network calls. Each method fetches the ApiService Retrofit proxy
 * from the injected repository manager, subscribes on the IO scheduler, delivers on the Android
 * main thread and passes the result through BaseResponseTransformer. Callers receive an
 * Observable, and nothing is sent until they subscribe. Dagger constructs the model with the
 * repository manager and then fills the gson and application fields, which onDestroy clears again.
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
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mvp.contract.LoginContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<UserVO>> login(String mobile, String smsCode, String referrerCode) {
        // A fixed fourth argument "1" goes with every login request, while the three caller values
        // pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(mobile, smsCode, referrerCode,"1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> sendSmsCode(String mobile, String captcha) {
        // captcha is forwarded unchanged, and no check is made on it here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendSmsCode(mobile, captcha)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<UploadBean>> getUploadInfo() {
        // Upload info is read from the checkUpgrade endpoint.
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
        // The injected references are dropped after the base teardown, so this model no longer
        // holds the Gson and Application objects.
        this.gson = null;
        this.application = null;
    }

}
