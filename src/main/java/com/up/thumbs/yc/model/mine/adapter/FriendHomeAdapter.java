/*
 * Binds one friend-row layout for a paged friends list. Each row shows the avatar, name, level
 * icon, earned and missed amounts and the friend's degree of connection. The amounts are built
 * through SpannableHelper with setTextSize(16, true). Implementing LoadMoreModule lets the base
 * adapter attach its load-more handling.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thumbsup.code.base.text.span.SpannableHelper;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.FriendItemBean;

import earning.elliance.money.lock.down.R;

public class FriendHomeAdapter extends BaseQuickAdapter<FriendItemBean, BaseViewHolder> implements LoadMoreModule {

    public FriendHomeAdapter() {
        super(R.layout.item_friend_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendItemBean item) {
        ImageView view =  helper.getView(R.id.ivHeader);
        GlideImageLoader.loadAvatar(getContext(),item.getAvatar(), view);
        // Degree 1 reads "Directly" and any other value reads "Degree n", so a degree of 2 shows
        // "Degree 2".
        helper.setText(R.id.tvName, item.getNickName())
                .setText(R.id.tvEarned, SpannableHelper.of("Earned ").append("₹ " + item.getEarnedAmount().toString()).setTextSize(16,true).build())
                .setText(R.id.tvMissed, SpannableHelper.of("Missed ").append("₹ " + item.getMissedAmount()).setTextSize(16,true).build())
                .setImageResource(R.id.ivLevel, UserManager.getInstance().getLevelSmallIcon(item.getLevel()))
                .setText(R.id.tvDegree,item.getDegree()==1?"Directly":"Degree "+item.getDegree());

    }
}
