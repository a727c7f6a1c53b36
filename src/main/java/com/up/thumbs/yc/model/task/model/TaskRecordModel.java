/*
 * Fetches pages of the user's task records as an Observable of TaskRecordBean lists. The request
 * runs on the io scheduler and the result is delivered on the main thread. The injected gson and
 * application fields are released when the model is destroyed.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.TaskRecordBean;
import com.up.thumbs.yc.model.contract4.TaskRecordModel2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 任务记录
 * ================================================
 */
public class TaskRecordModel extends BaseModel implements TaskRecordModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public TaskRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<TaskRecordBean>>> loadTaskRecords(int pageIndex, int pageSize) {
        // pageIndex and pageSize are passed to listUserTasks unchanged, with no range check here,
        // so the caller decides how pages are numbered and sized.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .listUserTasks(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }


    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then both injected references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
