/*
 * Shows chat posts in a list with two row kinds. Type 0 rows show one post's author, date,
 * HTML-formatted text, like, reply and rose counts, and the author's avatar. Type 1 rows use an
 * empty-state layout and bind no data. Taps on the registered child views go to the adapter's
 * child-click listener, which the owning screen supplies.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.app.base.Icons;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;

import earning.elliance.money.lock.down.R;

public class ChatRoomAdapter extends BaseMultiItemQuickAdapter<MyPostMessageItemBean, BaseViewHolder> {

    public ChatRoomAdapter() {
        // The view type comes from each item's item type: 0 for a post, 1 for the empty
        // placeholder.
        addItemType(0, R.layout.item_chat_message_list_layout);
        addItemType(1, R.layout.item_record_empty_layout);
        // Every id below sends taps to the child-click listener. A view that is missing from a
        // row's layout is skipped there.
        addChildClickViewIds(R.id.ivHeader);
        addChildClickViewIds(R.id.tvName);
        addChildClickViewIds(R.id.ivLevel);
        addChildClickViewIds(R.id.llLike);
        addChildClickViewIds(R.id.tvContent);
        addChildClickViewIds(R.id.llMessage);
        addChildClickViewIds(R.id.llRose);
        addChildClickViewIds(R.id.tvDate);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPostMessageItemBean item) {
        // Only type 0 is bound here, because the empty layout has nothing to fill.
        switch (helper.getItemViewType()) {
            case 0:
                // Counts are joined with "" because an int passed to setText would be read as a
                // string resource id, not shown as a number.
                helper.setText(R.id.tvName, item.getUserNickName())
                        .setText(R.id.tvDate, item.getGmtCreated())
                        .setText(R.id.tvContent, Html.fromHtml(item.getContent()))
                        .setText(R.id.tvLikeNumber, item.getLikes() + "")
                        .setBackgroundResource(R.id.ivlike, Icons.getGoodIcon(item.isThumbUp()))
                        .setEnabled(R.id.llLike, Icons.invert(item.isThumbUp()))
                        .setText(R.id.tvMessageNumber, item.getReplies() + "")
                        .setBackgroundResource(R.id.ivLevel, UserManager.getInstance().getLevelSmallIcon(item.getUserLevel()))
                        .setText(R.id.tvFlowerNumber, item.getRoses() + "");

                ImageView imageView = helper.getView(R.id.ivHeader);
                GlideImageLoader.loadAvatar(getContext(), item.getUserAvatar(), imageView);
                break;
        }
    }
}
