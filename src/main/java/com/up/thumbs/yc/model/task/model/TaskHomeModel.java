/*
 * Gathers many independent requests: summary totals, account info, a friend summary, notice
 * strings, the current user, banners, and previewing, placing and paying for an order. Each method
 * is a one-call wrapper. It gets the Retrofit ApiService from the repository manager, subscribes
 * on the io scheduler, observes on the Android main thread and composes
 * BaseResponseTransformer.transformResponse(). The methods share no state, and this class enforces
 * no call order; paying with the id of an order already placed, for example, is left to the
 * caller. The order methods match PropsPurchaseModel's, and loadTaskHomeAccount matches
 * RoseLevelUpModel.loadUserAccountInfo.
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
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.TaskHomeTotalBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract4.TaskHomeModel2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TaskHomeModel extends BaseModel implements TaskHomeModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TaskHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup, so they are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * getHomeData is a separate endpoint from getAccountInfo below; loading both means sending two
     * requests.
     */
    @Override
    public Observable<BaseResponse<TaskHomeTotalBean>> loadTaskHomeTotal() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> loadTaskHomeAccount() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * Friend data comes back as a single TotalFriendSummary, not a list.
     */
    @Override
    public Observable<BaseResponse<TotalFriendSummary>> loadFriendSummary() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFriendSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }


    /**
     * The notices come from getCarousel as a plain list of strings, not as beans.
     */
    @Override
    public Observable<BaseResponse<List<String>>> loadTaskHomeNotices() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCarousel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * getUserInfo yields a UserVO, a different type from the UserAccountInfo that
     * loadTaskHomeAccount returns.
     */
    @Override
    public Observable<BaseResponse<UserVO>> loadCurrentUser() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }


    /**
     * Asks for banners with the constant 1; RankModel calls the same endpoint with 4.
     */
    @Override
    public Observable<BaseResponse<List<BannerBean>>> loadTaskHomeBanners() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBanners(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * The product id is converted to a string for previewOrder, so 15 becomes "15".
     * loadTaskProductPay passes the same id as an int.
     */
    @Override
    public Observable<BaseResponse<OrderPreviewBean>> loadTaskOrderPreview(int productId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .previewOrder(productId+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * The product id goes to placeOrder as an int, and the response is typed as ProductPayBean, as
     * in PropsPurchaseModel.loadProductPay.
     */
    @Override
    public Observable<BaseResponse<ProductPayBean>> loadTaskProductPay(int productId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .placeOrder(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * Returns ObservableSource rather than Observable, as PropsPurchaseModel.payProps does. A
     * caller that needs operators must wrap it, for example with Observable.wrap, or return it
     * from a flatMap.
     */
    @Override
    public ObservableSource<BaseResponse<PayBean>> payTaskHome(int orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .payOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }



}
