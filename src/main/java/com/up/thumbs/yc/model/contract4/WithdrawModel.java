/*
 * Model contract for the withdrawal screen: page info, banners and saved accounts to load, plus
 * the withdrawal request itself.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawModel extends IModel {
    /**
     * The amount is a boxed Double rather than a primitive, so the signature itself does not rule
     * out null.
     */
    Observable<BaseResponse<Object>> requestWithdraw(int accountId, Double amount);

    Observable<BaseResponse<List<BannerBean>>> loadBanners();
    Observable<BaseResponse<List<MyWithdrawAccountBean>>>loadWithdrawAccounts();
    Observable<BaseResponse<WithdrawalPageInfo>> loadWithdrawPageInfo();
}
