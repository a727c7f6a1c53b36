/*
 * Lists the replies under a post, one row per reply with author name, date, level badge, text and
 * avatar. The row at layout position 1 also shows a "Messages (n)" header made from the item's
 * total. Every other row shrinks those header views to zero text size.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;

import earning.elliance.money.lock.down.R;

public class DetailsPostMessageListAdapter extends BaseQuickAdapter<PostDetailsForMessageBean, BaseViewHolder> {

    public DetailsPostMessageListAdapter() {
        super(R.layout.item_chat_details_content_layout);
        // Only the avatar reports child clicks, so tapping it can open the author's profile.
        addChildClickViewIds(R.id.ivHeader);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDetailsForMessageBean item) {
        helper.setText(R.id.tvName, item.getUserNickName())
                .setText(R.id.tvDate, item.getGmtCreated())
                .setBackgroundResource(R.id.ivLevel, UserManager.getInstance().getLevelSmallIcon(item.getUserLevel()))
                .setText(R.id.tv_Content, item.getContent());

        TextView tvMessageHeader = helper.getView(R.id.tvTitleName);
        TextView tvMessageNumber = helper.getView(R.id.tvTitleValue);
        ImageView ivHeader = helper.getView(R.id.ivHeader);
        GlideImageLoader.loadAvatar(getContext(), item.getUserAvatar(), ivHeader);

        // Position 1 is the first reply row in this adapter's list. For example, a total of 7
        // shows "Messages" and "(7)".
        if (helper.getLayoutPosition() == 1) {
            tvMessageHeader.setText("Messages");
            tvMessageHeader.setTextSize(18);
            tvMessageNumber.setText("(" + item.getTotal() + ")");
            tvMessageNumber.setTextSize(14);
        } else {
            // Rows are recycled, so the header must be hidden again on every other row. Without
            // this, a view that once showed the header would keep it when it is reused further
            // down.
            tvMessageHeader.setTextSize(0);
            tvMessageNumber.setTextSize(0);
        }
    }
}
