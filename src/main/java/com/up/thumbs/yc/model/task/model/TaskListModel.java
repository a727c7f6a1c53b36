/*
 * Supplies the task screen's data as RxJava streams. Each method obtains the Retrofit ApiService
 * from the repository manager, starts the matching request, and returns it with the work on the io
 * scheduler and the results delivered on the Android main thread. The gson and application fields
 * are filled after construction and cleared in onDestroy, so they must not be used after that.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.TaskTotalBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract4.TaskTotalModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 任务列表
 * ================================================
 */
public class TaskListModel extends BaseModel implements TaskTotalModel {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public TaskListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TaskTotalBean>> loadTaskTotal() {
        // The request is subscribed on Schedulers.io(). Because compose comes after observeOn,
        // anything BaseResponseTransformer adds runs on the main thread unless it switches
        // schedulers itself.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> completeTask(int taskId) {
        // The id is sent as its decimal string, so 42 becomes "42". The other two arguments are
        // always passed as null.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .completeTask(taskId + "",null,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> loadTaskAccount() {
        // Takes no input and passes getAccountInfo's response through the same scheduler setup and
        // transformer as the task totals.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup. Both fields become null, so any later code that reads them
        // gets null.
        this.gson = null;
        this.application = null;
    }

    /**
     * 轮播广告信息（类型 6）
     * @return  轮播图列表
     */
    @Override
    public Observable<BaseResponse<List<BannerBean>>> loadTaskBanners() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBanners(6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
