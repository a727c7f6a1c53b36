/*
 * Backs the props purchase screen with three requests: an order preview, a two-step payment and
 * the props list. payForProps uses flatMap to feed the product payment record into the payment
 * call, and skips that call when payStatus is 1. loadPropsList rewrites each server item into a
 * view item type, drops items the user's level doesn't call for, and shows the rest. Every request
 * shows loading when it is subscribed and sends failures to mErrorHandler.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;
import com.up.thumbs.yc.model.contract4.PropsPurchaseModel2;
import com.up.thumbs.yc.model.contract4.PropsPurchaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PropsPurchasePresenter extends BasePresenter<PropsPurchaseModel2, PropsPurchaseView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PropsPurchasePresenter(PropsPurchaseModel2 model, PropsPurchaseView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The preview data goes to showOrderPreview unchecked, so it may be null.
     */
    public void loadOrderPreview(int productId) {
        mModel.loadOrderPreview(productId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderPreviewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderPreviewBean> response) {
                        mRootView.showOrderPreview(response.getData());
                    }
                });
    }

    public void payForProps(int productId) {
        mModel.loadProductPay(productId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .flatMap((Function<BaseResponse<ProductPayBean>, ObservableSource<BaseResponse<PayBean>>>) response -> {
                    // If getData() returns null, getPayStatus throws inside flatMap, and Rx
                    // delivers that as an error to mErrorHandler.
                    if (response.getData().getPayStatus() == 1) {
                        // With payStatus 1, payProps is never called. A fresh BaseResponse is
                        // emitted instead, and the null check in onNext skips showPayResult for
                        // it.
                        mRootView.showPurchaseEmpty();
                        return Observable.just(new BaseResponse<>());
                    }
                    return mModel.payProps(response.getData().getId());
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayBean> response) {
                        // This guard stops showPayResult from receiving null, whether from the
                        // skipped-payment branch or from a payment reply without data.
                        if (response.getData() == null) return;
                        mRootView.showPayResult(response.getData());
                    }
                });
    }

    public void loadPropsList() {
        mModel.loadPropsItems()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PropsPurchaseItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PropsPurchaseItemBean>> response) {
                        List<PropsPurchaseItemBean> data = response.getData();
                        // A null or empty list returns before showPropsItems, so the view keeps
                        // what it already shows.
                        if (ListUtils.isEmpty(data)) return;
                        // The user's level is read once, before the loop, and is used by the
                        // removal pass below.
                        int userLevel = UserManager.getInstance().getLevel(mRootView.getActivity());
                        for (int i = 0; i < data.size(); i++) {
                            PropsPurchaseItemBean bean = data.get(i);
                            // Type 1 becomes itemType 2, and type 2 becomes itemType 0 with one
                            // gift and one introduction line. For example, a rose count of 5 gives
                            // "Rose X5". Items of any other type keep whatever itemType they came
                            // with.
                            switch (bean.getType()) {
                                case 1:
                                    bean.setItemType(2);
                                    break;
                                case 2:
                                    bean.setItemType(0);
                                    bean.setGifts(Arrays.asList(bean.getGift()));
                                    // Only level exactly 3 is preselected. The removal pass below
                                    // keeps it only if the user's level is below 3.
                                    if (bean.getLevel() == 3) {
                                        bean.setSelect(true);
                                    }
                                    bean.setIntroduces(Arrays.asList("Rose X" + bean.getRose()));
                                    break;
                            }
                        }

                        // 移除掉不需要显示的道具
                        Iterator<PropsPurchaseItemBean> iterator = data.iterator();
                        // Works in place on the response list. It keeps every itemType-2 entry and
                        // any other entry whose level is above the user's, and removes the rest.
                        // For example, with userLevel 2, a type-2 item at level 3 stays, while one
                        // at level 2 or lower is removed.
                        while (iterator.hasNext()) {
                            PropsPurchaseItemBean bean = iterator.next();
                            if (bean.getItemType() == 2) {
                                continue;
                            }

                            if (bean.getLevel() > userLevel) {
                                continue;
                            }

                            iterator.remove();
                        }

                        // The same mutated list object is handed to the view.
                        mRootView.showPropsItems(data);
                    }
                });
    }
}
