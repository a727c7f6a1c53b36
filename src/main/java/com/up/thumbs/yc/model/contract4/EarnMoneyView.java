/*
 * View contract that either displays a list of earn-money items or shows an empty state.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;

import java.util.List;

public interface EarnMoneyView extends IView {
    void showEarnMoneyItems(List<EarnMoneyItemBean> items);

    void showEmptyState();
}
