/*
 * Loads one page of task records and hands the list to the view; the silent flag decides whether
 * the loading indicator is shown for the request.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.TaskRecordBean;
import com.up.thumbs.yc.model.contract4.TaskRecordModel2;
import com.up.thumbs.yc.model.contract4.TaskRecordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaskRecordPresenter extends BasePresenter<TaskRecordModel2, TaskRecordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TaskRecordPresenter(TaskRecordModel2 model, TaskRecordView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * page and limit pass straight to the model. With silent true, neither showLoading nor
     * hideLoading is called, so a silent load never touches an indicator that another call showed.
     */
    public void loadTaskRecords(int page, int limit,boolean silent) {
        mModel.loadTaskRecords(page, limit).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if(!silent)
                    mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if(!silent)
                    mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<TaskRecordBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<TaskRecordBean>> response) {
                // The list goes to the view as received, with no null or empty check here.
                mRootView.showTaskRecords(response.getData());
            }
        });
    }
}
