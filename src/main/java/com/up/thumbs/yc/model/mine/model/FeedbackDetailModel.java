/*
 * Wraps two feedback calls for the FeedbackModel contract: loading the detail of one feedback
 * entry by id, and appending content to that entry. Both return Observables that make the request
 * on the IO scheduler, deliver on the Android main thread and pass through
 * BaseResponseTransformer. Neither request is sent until its Observable is subscribed. onDestroy
 * drops the injected Gson and Application references.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FeedbackDetailInfoBean;
import com.up.thumbs.yc.model.contract2.FeedbackModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FeedbackDetailModel extends BaseModel implements FeedbackModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FeedbackDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitFeedback(String content, int id) {
        // appendFeedback takes id first and content second, the reverse of this method's parameter
        // order, so keep the two in step if either signature changes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .appendFeedback(id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<FeedbackDetailInfoBean>> getFeedbackDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFeedbackDetail(id)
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
