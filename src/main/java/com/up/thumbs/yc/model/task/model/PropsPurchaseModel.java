/*
 * Serves purchases with four independent requests: loadPropsItems lists products, loadOrderPreview
 * previews an order for an id, loadProductPay places the order, and payProps pays an order by its
 * id. Each gets the Retrofit ApiService from the repository manager, subscribes on the io
 * scheduler, observes on the main thread and composes BaseResponseTransformer.transformResponse().
 * TaskHomeModel also reaches the same preview, place and pay endpoints.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;
import com.up.thumbs.yc.model.contract4.PropsPurchaseModel2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PropsPurchaseModel extends BaseModel implements PropsPurchaseModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PropsPurchaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * previewOrder takes the id as a string, so it is converted by concatenation: 7 becomes "7".
     */
    @Override
    public Observable<BaseResponse<OrderPreviewBean>> loadOrderPreview(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .previewOrder(id+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * Unlike loadOrderPreview, this passes the id to placeOrder as an int, and the response is
     * typed as ProductPayBean.
     */
    @Override
    public Observable<BaseResponse<ProductPayBean>> loadProductPay(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .placeOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * getProducts takes no arguments, so each call requests the whole product list.
     */
    @Override
    public Observable<BaseResponse<List<PropsPurchaseItemBean>>> loadPropsItems() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * The return type is ObservableSource, not Observable, so a caller gets only subscribe. To use
     * operators, the caller must wrap the value, for example with Observable.wrap, or return it
     * from a flatMap.
     */
    @Override
    public ObservableSource<BaseResponse<PayBean>> payProps(int orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .payOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
