/*
 * View contract that shows the withdrawal account list, or an empty state when there are none.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;

import java.util.List;

public interface WithdrawAccountView extends IView {
    void showWithdrawAccountList(List<MyWithdrawAccountBean> accounts);

    void showWithdrawAccountEmpty();
}
