/*
 * Binds a mixed list in which each bean's item type picks one of three layouts: a titled, priced
 * entry with an exchange button, a top summary with the total count, and a tip line. Taps on
 * btnExchange are delivered through the adapter's child-click listener.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.RoseLevelUpItemBean;

import earning.elliance.money.lock.down.R;

/**
 * 玫瑰等级升级
 */
public class RoseLevelUpAdapter extends BaseMultiItemQuickAdapter<RoseLevelUpItemBean, BaseViewHolder> {

    public RoseLevelUpAdapter() {
        addItemType(0, R.layout.item_rose_level_up_default);
        addItemType(1, R.layout.item_rose_level_up_top);
        addItemType(2, R.layout.item_rose_level_up_tip);
        addChildClickViewIds(R.id.btnExchange);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoseLevelUpItemBean bean) {
        // Type values must match those registered in the constructor; any other type binds
        // nothing.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tvTitle, bean.getTitle())
                        .setText(R.id.tvNum, "x " + bean.getPrice());
                break;
            case 1:
                helper.setText(R.id.tvTotalPrice, "x " + bean.getTotalCount());
                break;
            case 2:
                helper.setText(R.id.tvTip, bean.getTip());
                break;
        }
    }
}
