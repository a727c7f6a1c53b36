/*
 * Lists bottom-sheet options from BottomFriendItemBean, inflating one of two row layouts for item
 * type 0 or 1. Both layouts carry a tv view, so every row binds only its title there.
 */
package com.up.thumbs.yc.model.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.BottomFriendItemBean;

import earning.elliance.money.lock.down.R;

public class BottomPopAdapter extends BaseMultiItemQuickAdapter<BottomFriendItemBean, BaseViewHolder> {
    public BottomPopAdapter(){
        addItemType(0, R.layout.item_bottom_friend_default);
        addItemType(1, R.layout.item_bottom_friend_cancel);
    }
    @Override
    protected void convert(BaseViewHolder helper, BottomFriendItemBean item) {
        helper.setText(R.id.tv,item.getTitle());
    }
}
