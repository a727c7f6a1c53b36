/*
 * Loads one page of submitted feedback records from ApiService's listFeedback for the
 * SuggestRecordModel contract. The Observable requests on the IO scheduler, emits on the Android
 * main thread and then passes through BaseResponseTransformer. Nothing is sent until it is
 * subscribed. onDestroy drops the injected Gson and Application references.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.SuggestRecordBean;
import com.up.thumbs.yc.model.contract2.SuggestRecordModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SuggestFeedbackRecordModel extends BaseModel implements SuggestRecordModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SuggestFeedbackRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SuggestRecordBean>>> getSuggestRecords(int pageNum, int pageSize) {
        // pageNum and pageSize pass through unchanged. Results are not cached, so each
        // subscription asks the service again.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .listFeedback(pageNum, pageSize)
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
