/*
 * Backs the task list screen: loadTaskList merges task totals with banners and puts a summary row
 * in front, claimBonus completes one task, and refreshUserAccount caches fresh account info
 * through UserManager. No subscription here is stored, so onDestroy has nothing to cancel.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.TaskListBean;
import com.up.thumbs.yc.entity.TaskListTopBean;
import com.up.thumbs.yc.entity.TaskTotalBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract4.TaskListView;
import com.up.thumbs.yc.model.contract4.TaskTotalModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaskListPresenter extends BasePresenter<TaskTotalModel, TaskListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TaskListPresenter(TaskTotalModel model, TaskListView rootView) {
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

    public void claimBonus(int taskId) {
        // On success the view's showTaskListEmpty is called; nothing in the response body is read.
        mModel.completeTask(taskId).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                mRootView.showTaskListEmpty();
            }
        });
    }

    public void loadTaskList() {
        // zip emits once, after both the totals and the banners have answered, and fails if either
        // fails.
        Observable.zip(mModel.loadTaskTotal(),
                mModel.loadTaskBanners(),
                new BiFunction<BaseResponse<TaskTotalBean>, BaseResponse<List<BannerBean>>, BaseResponse<TaskTotalBean>>() {
                    @Override
                    public BaseResponse<TaskTotalBean> apply(BaseResponse<TaskTotalBean> response,
                                                             BaseResponse<List<BannerBean>> bannerResponse) throws Exception {
                        // Banners ride along inside the totals object, the only value passed to
                        // onNext.
                        response.getData().setBannerBeans(bannerResponse.getData());
                        return response;
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<TaskTotalBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<TaskTotalBean> response) {
                TaskTotalBean data = response.getData();
                // The level comes from the UserManager cache, not from this response, and decides
                // the cap check below.
                int userLevel = UserManager.getInstance().getLevel(mRootView.getActivity());
                // The top row always comes first: bonus progress, the cached level, two fixed tip
                // strings and coupon data, with the banners attached.
                TaskListBean topTask = new TaskListBean(new TaskListTopBean(data.getBonusDone(),
                        data.getBonusQuota(), userLevel, data.getBonusQuota(),
                        Arrays.asList("Tasks will be refreshed at 9:00 am every day.",
                                "Tasks will be refreshed at 9:00 am every day."),
                        data.isHashCoupon(), data.getCouponValidDays()),
                        data.getBannerBeans());
                // 1. 判断是否满足最高限额，如果是，则直接展示;
                if (userLevel == 1 && data.getMaxBonus() != 0 && data.getEarnedBonus() >= data.getMaxBonus()) {
                    // Example: level 1, maxBonus 500, earnedBonus 500 gives just the top row and a
                    // TaskListBean(2, 500) row, dropping any server categories. A maxBonus of 0,
                    // or any level other than 1, skips this branch.
                    data.setTaskCategories(Arrays.asList(topTask,
                            new TaskListBean(2, data.getMaxBonus())));
                    // 2. 判断是否为空
                } else if (data.getTaskCategories() == null) {
                    // With no categories from the server, the top row is the only entry.
                    data.setTaskCategories(Arrays.asList(topTask));
                } else {
                    // Inserts in place at index 0, so the server's list must accept add.
                    data.getTaskCategories().add(0, topTask);
                }
                mRootView.showTaskList(data.getTaskCategories());
            }
        });
    }

    public void refreshUserAccount(){
        // Only caches the account info; the view's loading state is not touched and nothing is
        // shown.
        mModel.loadTaskAccount().subscribe(new ErrorHandleSubscriber<BaseResponse<UserAccountInfo>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<UserAccountInfo> response) {
                UserManager.getInstance().saveUserAccountInfo(mRootView.getActivity(),response.getData());
            }
        });
    }

}
