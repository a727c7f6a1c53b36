/*
 * Sends a nickname change to ApiService and returns an Observable of the updated UserVO. The
 * Observable is subscribed on the IO scheduler, observed on the Android main thread and then
 * passed through BaseResponseTransformer. Nothing is sent until it is subscribed. onDestroy drops
 * the injected Gson and Application references after the base model's cleanup.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.UserInfoModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangeNameModel extends BaseModel implements UserInfoModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChangeNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserVO>> setNickName(String nickName) {
        // nickName reaches the service unchanged, with no trimming or empty check here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .setNickName(nickName)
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
