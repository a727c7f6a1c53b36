/*
 * Drives the task home screen: each public method starts one request chain on the model and
 * reports loading state and results to the view through mRootView. loadHomeData zips five requests
 * into one TaskHomeTotalBean, caches the current user through UserManager, then builds the ordered
 * item list the view shows. loadAccountSummary rebuilds only the account header item and caches
 * the fetched account info, which loadHomeData later reads back. payProduct first fetches a
 * product payment record and calls the pay endpoint only when that record's status is not 1. Each
 * of the four chains adds its subscription to the shared disposables set, so onDestroy can cancel
 * whatever is still running.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.TaskHomeItemBean;
import com.up.thumbs.yc.entity.TaskHomeTotalBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract4.TaskHomeModel2;
import com.up.thumbs.yc.model.contract4.TaskHomeView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaskHomePresenter extends BasePresenter<TaskHomeModel2, TaskHomeView> {
    /**
     * Handed to every ErrorHandleSubscriber below, which sends a failed chain's error to it
     * instead of to onNext.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    // The requests under way, disposed when the screen is destroyed so none reaches its view.
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Dagger builds the presenter through this constructor; the four field injections happen only
     * after it returns, so those fields are still null inside it.
     */
    @Inject
    public TaskHomePresenter(TaskHomeModel2 model, TaskHomeView rootView) {
        super(model, rootView);
    }

    /**
     * Disposes the requests under way while the view is still set, then drops the injected
     * references after the base cleanup, so the destroyed presenter holds none of them.
     */
    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    /**
     * Fetches the order preview for productId and passes its data to the view; doFinally hides the
     * indicator on success, error or disposal, so a cancelled request leaves no spinner showing.
     */
    public void loadOrderPreview(int productId){
        mModel.loadTaskOrderPreview(productId).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).doOnSubscribe(disposables::add).subscribe(new ErrorHandleSubscriber<BaseResponse<OrderPreviewBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<OrderPreviewBean> response) {
                mRootView.showTaskOrderPreview(response.getData());
            }
        });
    }
    //接口：立即付款
    public void payProduct(int productId) {
        // Two steps: fetch the product's payment record, then decide in flatMap whether a pay
        // request is needed.
        mModel.loadTaskProductPay(productId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        })
                .flatMap(new Function<BaseResponse<ProductPayBean>, ObservableSource<BaseResponse<PayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PayBean>> apply(BaseResponse<ProductPayBean> baseResponse) throws Exception {
                        // A payStatus of 1 skips payment: the view gets the record's rose value,
                        // and a new unfilled BaseResponse goes downstream instead of a pay
                        // response. Any other status calls the pay endpoint with the record's id.
                        if (baseResponse.getData().getPayStatus() == 1) {
                            mRootView.showTaskHomeCount(baseResponse.getData().getRose());
                            return Observable.just(new BaseResponse<>());
                        } else {
                            return mModel.payTaskHome(baseResponse.getData().getId());
                        }
                    }
                })
                .doOnSubscribe(disposables::add)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayBean> response) {
                        if (response.getData() == null)
                            return;
                        // Reached only when the response carries data, which the check above
                        // requires.
                        mRootView.showTaskPayResult(response.getData());
                    }
                });
    }

    public void loadHomeData() {
        // zip waits for one emission from each of the five requests and fails as a whole if any of
        // them fails, so the screen is built from all five answers or not at all.
        Observable.zip(mModel.loadTaskHomeTotal(), mModel.loadTaskHomeNotices(),
                mModel.loadTaskHomeBanners(),mModel.loadCurrentUser(),mModel.loadFriendSummary(),
                new Function5<BaseResponse<TaskHomeTotalBean>,BaseResponse<List<String>>,
                        BaseResponse<List<BannerBean>>,BaseResponse<UserVO>, BaseResponse<TotalFriendSummary>,BaseResponse<TaskHomeTotalBean>>() {
            @Override
            public BaseResponse<TaskHomeTotalBean> apply(BaseResponse<TaskHomeTotalBean> total,
                                                         BaseResponse<List<String>> tipsResponse,
                                                         BaseResponse<List<BannerBean>> bannersResponse,
                                                         BaseResponse<UserVO> userResponse,
                                                         BaseResponse<TotalFriendSummary> summaryResponse) {
                // Side effect inside the combiner: the fetched user is cached before onNext runs,
                // and onNext reads its level back through getLoginUser.
                UserManager.getInstance().saveLoginUser(mRootView.getActivity(),userResponse.getData());
                // Notices, banners and the friend summary's missed amount are folded into the
                // total response, the only object passed on to onNext.
                total.getData().setTotalMissedAmount(summaryResponse.getData().getTotalMissedAmount());
                total.getData().setTips(tipsResponse.getData());
                total.getData().setBannerBeans(bannersResponse.getData());
                return total;
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // doFinally also runs when onDestroy disposes the chain, which happens before the
                // base cleanup, so the view is normally still set at that point.
                if (mRootView != null) {
                    mRootView.refreshTaskHome();
                }
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mRootView.refreshTaskHome();
            }
        }).doOnSubscribe(disposables::add).subscribe(new ErrorHandleSubscriber<BaseResponse<TaskHomeTotalBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<TaskHomeTotalBean> response) {
                // Items go in display order: one header item, then the current level if present,
                // then the other levels.
                List<TaskHomeItemBean> items = new ArrayList<>();
                TaskHomeTotalBean data = response.getData();
                // Account figures come from the UserManager cache written by saveUserAccountInfo
                // calls such as the one in loadAccountSummary, not from any of the five responses.
                UserAccountInfo userAccountInfo = UserManager.getInstance().getUserAccountInfo(mRootView.getActivity());
                items.add(new TaskHomeItemBean(userAccountInfo.getEarned(),
                        userAccountInfo.getBalance(),
                        UserManager.getInstance().getLoginUser(mRootView.getActivity()).getLevel(),
                        data.getTips(), data.getBannerBeans(),
                        data.getTotalMissedAmount()));
                if (data.getCurrentLevel() != null) {
                    items.add(data.getCurrentLevel());
                }
                if (!ListUtils.isEmpty(data.getOtherLevels())) {
                    items.addAll(data.getOtherLevels());
                }
                // The coupon flag travels separately from the item list.
                mRootView.showTaskHomeItems(data.isHasCoupon(), items);
            }
        });
    }

    public void loadAccountSummary() {
        // Combines the account balance and the friend summary's missed amount into one header
        // item; unlike the other chains it shows no loading indicator.
        Observable.zip(mModel.loadTaskHomeAccount(), mModel.loadFriendSummary(), new BiFunction<BaseResponse<UserAccountInfo>, BaseResponse<TotalFriendSummary>, BaseResponse<TaskHomeItemBean>>() {
            @Override
            public BaseResponse<TaskHomeItemBean> apply(BaseResponse<UserAccountInfo> accountResponse, BaseResponse<TotalFriendSummary> summaryResponse) throws Exception {
                BaseResponse<TaskHomeItemBean> res = new BaseResponse<>();
                res.setData(new TaskHomeItemBean(accountResponse.getData().getBalance(), summaryResponse.getData().getTotalMissedAmount()));
                // Caches the account info so the next loadHomeData builds its header from these
                // values.
                UserManager.getInstance().saveUserAccountInfo(mRootView.getActivity(),accountResponse.getData());
                return res;
            }
        }).doOnSubscribe(disposables::add).subscribe(new ErrorHandleSubscriber<BaseResponse<TaskHomeItemBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<TaskHomeItemBean> response) {
                mRootView.showTaskHomeItem(response.getData());
            }
        });
    }
}
