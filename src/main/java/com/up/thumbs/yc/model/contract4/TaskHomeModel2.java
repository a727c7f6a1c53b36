/*
 * Model contract feeding the task home screen: totals, banners, notices, the friend summary, the
 * current user and account info, plus an order preview, product payment data and payment for an
 * item chosen by int id. Each call returns a BaseResponse through RxJava.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.TaskHomeTotalBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public interface TaskHomeModel2 extends IModel {
    Observable<BaseResponse<TaskHomeTotalBean>> loadTaskHomeTotal();

    /**
     * Typed as ObservableSource instead of Observable, so it suits flatMap but has no Observable
     * operators of its own.
     */
    ObservableSource<BaseResponse<PayBean>> payTaskHome(int id);

    Observable<BaseResponse<List<BannerBean>>> loadTaskHomeBanners();

    Observable<BaseResponse<OrderPreviewBean>> loadTaskOrderPreview(int id);

    Observable<BaseResponse<TotalFriendSummary>> loadFriendSummary();

    Observable<BaseResponse<ProductPayBean>> loadTaskProductPay(int id);

    Observable<BaseResponse<UserVO>> loadCurrentUser();

    Observable<BaseResponse<List<String>>> loadTaskHomeNotices();
    Observable<BaseResponse<UserAccountInfo>> loadTaskHomeAccount();
}
