/*
 * Shows the image grid of a post being written. Status 0 is the add tile, on which only the add
 * group shows. Status 1 is a chosen local image, drawn with rounded corners and with a close
 * button. Taps on ivClose reach the child-click listener. Any other status binds nothing, so a
 * recycled view keeps its earlier state.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.yc.entity.PublishedChatImgBean;

import earning.elliance.money.lock.down.R;

/**
 *  发布的图片
 */
public class UploadImgAdapter extends BaseQuickAdapter<PublishedChatImgBean, BaseViewHolder> {
    public UploadImgAdapter() {
        super(R.layout.item_published_chat_img);

        // Only the close button reports child clicks; the add tile's tap must be handled as an
        // item click.
        addChildClickViewIds(R.id.ivClose);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PublishedChatImgBean item) {
        if(item.getStatus() == 0){//添加按钮
            helper.setImageResource(R.id.iv, R.drawable.ic_add_img);
            helper.setVisible(R.id.ivClose,false)
                    .setVisible(R.id.iv,false)
                    .setVisible(R.id.groupAdd,true);
        }else if(item.getStatus() == 1){//图片
            helper.setVisible(R.id.ivClose,true)
                    .setVisible(R.id.iv,true)
                    .setVisible(R.id.groupAdd,false);

            ImageView imageView=helper.getView(R.id.iv);
            // The image comes from the item's local path, not from a server URL.
            GlideImageLoader.loadRounded(getContext(),item.getLocalImgUrl(),imageView,12);
        }


    }
}
