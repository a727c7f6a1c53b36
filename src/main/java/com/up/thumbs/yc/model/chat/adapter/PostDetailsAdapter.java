/*
 * Draws the head of a post-details page: author name, date, text, level badge, avatar, like count
 * with its icon, and rose count. The listed child views send taps to the adapter's child-click
 * listener, which the owning screen handles for liking, sending roses and opening the author.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.app.base.Icons;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.PostDetailsBean;

import earning.elliance.money.lock.down.R;

public class PostDetailsAdapter extends BaseQuickAdapter<PostDetailsBean, BaseViewHolder> {

    public PostDetailsAdapter() {
        super(R.layout.item_chat_details_head_layout);
        // The icon, the count and the divider next to them all count as tap targets, which gives a
        // larger touch area for the like and rose actions.
        addChildClickViewIds(R.id.ivHeader);
        addChildClickViewIds(R.id.iv_like);
        addChildClickViewIds(R.id.tv_LikeNumber);
        addChildClickViewIds(R.id.viewline1);
        addChildClickViewIds(R.id.ivFlower);
        addChildClickViewIds(R.id.tvFlowerNumber);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDetailsBean item) {
        helper.setText(R.id.tvPublisheName, item.getUserNickName())
                .setText(R.id.tvDate, item.getGmtCreated())
                .setText(R.id.tv_LikeNumber, item.getLikes() + "")
                .setText(R.id.tvPublishContent, item.getContent())
                .setBackgroundResource(R.id.ivLevel, UserManager.getInstance().getLevelSmallIcon(item.getUserLevel()))
                .setBackgroundResource(R.id.iv_like, Icons.getGoodIcon(item.isThumbUp()))
                .setEnabled(R.id.iv_like, Icons.invert(item.isThumbUp()))
                .setEnabled(R.id.tv_LikeNumber, Icons.invert(item.isThumbUp()))
                .setText(R.id.tvFlowerNumber, item.getRoses() + "");
        ImageView imageView = helper.getView(R.id.ivHeader);
        GlideImageLoader.loadAvatar(getContext(), item.getUserAvatar(), imageView);
    }
}
