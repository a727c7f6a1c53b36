/*
 * View contract for the withdrawal screen: it shows page info, the withdrawal accounts and
 * banners, or an empty state.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;

import java.util.List;

public interface WithdrawView extends IView {
    void showWithdrawalInfo(WithdrawalPageInfo info);

    void showWithdrawAccounts(List<MyWithdrawAccountBean> accounts);
    void showBanners(List<BannerBean> banners);

    void showWithdrawEmpty();
}
