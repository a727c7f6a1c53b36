/*
 * Model contract that loads earn-money items and claims one by its int id, each call returning an
 * RxJava Observable wrapping a BaseResponse.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface EarnMoneyModel2 extends IModel {
    Observable<BaseResponse<List<EarnMoneyItemBean>>> loadEarnMoneyItems();

    Observable<BaseResponse<Object>> claimEarnMoney(int id);
}
