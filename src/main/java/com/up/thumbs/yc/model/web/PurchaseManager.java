/*
 * Drives a product purchase through a preview request, a confirmation dialog, placing the order
 * and, when the order is not already paid, a payment request. Each request runs on the IO
 * scheduler and delivers on the main thread. Each one passes through the shared response
 * transformer and shows the activity's loading indicator while subscribed. Failures at any step go
 * to the component's error handler instead of onNext. The single instance keeps no state of its
 * own, so every step gets the activity, component and order values through parameters and
 * closures.
 */
package com.up.thumbs.yc.model.web;

import android.text.TextUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;
import com.up.thumbs.yc.model.task.activity.TaskGuideActivity;
import com.up.thumbs.yc.model.task.dialog.TaskLevelPurchaseDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 产品购买流程管理
 */
public class PurchaseManager {

    /**
     * Volatile is needed by the double-checked locking below, so that a thread reading a non-null
     * value sees a fully constructed object.
     */
    private static volatile PurchaseManager instance = null;

    private PurchaseManager() {

    }

    public static PurchaseManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (PurchaseManager.class) {
                if (instance == null) {
                    instance = new PurchaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开启商品支付流程
     */
    public void startPurchase(WebActivity activity, int productId) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        // The product id is sent here as a string, while placeOrder later takes an int.
        appComponent.repositoryManager().obtainRetrofitService(ApiService.class)
                .previewOrder("" + productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 显示加载弹窗
                        activity.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 隐藏加载弹窗
                        activity.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderPreviewBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<OrderPreviewBean> previewBeanBaseResponse) {
                        // 商品预览数据(进行提交订单操作)
                        showPurchaseDialog(appComponent, previewBeanBaseResponse.getData(), activity);
                    }
                });
    }

    /**
     * 显示商品订单预览弹窗
     */
    private void showPurchaseDialog(AppComponent appComponent, OrderPreviewBean preview, WebActivity activity) {
        TaskLevelPurchaseDialog dialog = new TaskLevelPurchaseDialog(activity);
        dialog.setListener(new TaskLevelPurchaseDialog.LevelPurchaseListener() {
            @Override
            public void onPurchase(int productId) {
                // For example, a preview level of 2 with a stored user level of 3 opens the task
                // guide and places no order. The dialog is dismissed in both branches.
                if (preview.getLevel() <= UserManager.getInstance().getLevel(activity)) {
                    // 所购商品等级小于或等于 当前已购商品等级，直接跳转至任务页面
                    TaskGuideActivity.start(activity, 1);
                } else {
                    // 提交订单
                    submitPayment(appComponent, productId, preview.getRose(), preview.getLevel(), preview.getAmount(), activity);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // The gift array is shown as a list, and the rose count becomes a single entry, e.g. rose
        // 5 gives "Rose X5".
        dialog.bindData(preview.getProductId(), preview.getProductName(), preview.getAmount(), preview.getCouponAmount(), preview.getBalanceAmount(), preview.getPayAmount(), Arrays.asList(preview.getGift()), Arrays.asList("Rose X" + preview.getRose()), preview.getCouponValidDays());
    }

    /**
     * 提交支付并开启支付webView
     */
    private void submitPayment(AppComponent appComponent, int productId, int rose, int level, int amount, WebActivity activity) {
        // The loading hooks sit above flatMap, so they follow the placeOrder request; the inner
        // payOrder request adds no loading hooks of its own.
        appComponent.repositoryManager().obtainRetrofitService(ApiService.class)
                .placeOrder(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 显示加载弹窗
                        activity.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 隐藏加载弹窗
                        activity.hideLoading();
                    }
                })
                .flatMap(new Function<BaseResponse<ProductPayBean>, ObservableSource<BaseResponse<PayBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PayBean>> apply(BaseResponse<ProductPayBean> productPayBeanBaseResponse) throws Exception {
                        // Pay status 1 means the order is already paid. These UI calls are allowed
                        // here because apply runs after observeOn, on the main thread.
                        if (productPayBeanBaseResponse.getData().getPayStatus() == 1) {// 支付成功
                            // 1.获取新的用户等级
                            activity.updateUserLevel();
                            // 2.跳转至支付成功页面
                            PurchaseSuccessActivity.start(activity, rose, level, amount);
                            // An empty response is emitted so the stream still reaches the
                            // subscriber. onNext returns early if its data is null.
                            return Observable.just(new BaseResponse<PayBean>());
                        } else {
                            // An unpaid order is paid by the id returned from placeOrder, and the
                            // result gets the same scheduling and transformer as the other
                            // requests.
                            return appComponent.repositoryManager().obtainRetrofitService(ApiService.class).payOrder(productPayBeanBaseResponse.getData().getId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(BaseResponseTransformer.transformResponse());
                        }
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(BaseResponse<PayBean> payBeanBaseResponse) {
                if (payBeanBaseResponse.getData() == null) return;
                PayBean data = payBeanBaseResponse.getData();
                // The payment web page opens only when a redirect URL is present, with the amount
                // passed as a string.
                if (!TextUtils.isEmpty(data.getRedirect_url())) {
                    WebActivity.startWithRewards(activity, data.getRedirect_url(), "" + amount, level, rose, false);
                }
            }
        });
    }
}
