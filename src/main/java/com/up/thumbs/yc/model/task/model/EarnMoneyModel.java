/*
 * Fulfils the EarnMoneyModel2 contract. Its one network call, claimEarnMoney, turns a task id into
 * a completeTask request on the Retrofit ApiService from the repository manager. The request runs
 * on the io scheduler and its result is delivered on the Android main thread.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.model.contract4.EarnMoneyModel2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EarnMoneyModel extends BaseModel implements EarnMoneyModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EarnMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<EarnMoneyItemBean>>> loadEarnMoneyItems() {
        return null;
    }

    /**
     * The int id becomes a string by concatenation with an empty string, so 42 gives "42".
     * completeTask gets null for its other two arguments, which PostProofModel.submitUpload fills
     * with a picture URL and a remark.
     */
    @Override
    public Observable<BaseResponse<Object>> claimEarnMoney(int taskId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .completeTask("" + taskId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.up.thumbs.app.utils.BaseResponseTransformer.transformResponse());
    }
}
