/*
 * Loads the list of earn-money items and submits task claims through EarnMoneyModel2, then reports
 * the results to EarnMoneyView. Both requests wrap the model's observable with show and hide
 * loading hooks and subscribe through an ErrorHandleSubscriber built on the injected
 * RxErrorHandler, so failures go to that handler and never reach onNext. The isFirstLoad flag is
 * shared between the subscribe and finally hooks of the list request so that only the first load
 * shows a loading indicator.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.model.contract4.EarnMoneyModel2;
import com.up.thumbs.yc.model.contract4.EarnMoneyView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EarnMoneyPresenter extends BasePresenter<EarnMoneyModel2, EarnMoneyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    // The loading indicator is only shown on the first load
    private boolean isFirstLoad = true;

    @Inject
    public EarnMoneyPresenter(EarnMoneyModel2 model, EarnMoneyView rootView) {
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
     * Passes response.getData() to the view unchanged, so a null or empty list reaches
     * showEarnMoneyItems as it is. Later calls refresh the list without the loading indicator.
     */
    public void requestEarnMoneyItems() {
        mModel.loadEarnMoneyItems()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isFirstLoad) {
                            mRootView.showLoading();
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error or disposal, so even a failed first
                        // load clears the flag and keeps the indicator off for every later
                        // request.
                        if (isFirstLoad) {
                            mRootView.hideLoading();
                            isFirstLoad = false;
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EarnMoneyItemBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EarnMoneyItemBean>> response) {
                        mRootView.showEarnMoneyItems(response.getData());
                    }
                });
    }

    /**
     * Claims the task with the given id and shows loading for the whole request. On a successful
     * response the view is put into its empty state, the response body is ignored, and the list is
     * not reloaded here.
     */
    public void submitEarnTask(int taskId) {
        mModel.claimEarnMoney(taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.showEmptyState();
                    }
                });
    }
}
