/*
 * Shows a post's images from a list of URL strings, each loaded with rounded corners into the
 * row's ImageView.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.app.utils.GlideImageLoader;

import earning.elliance.money.lock.down.R;

public class PostMessageImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Value in pixels, set when the adapter is attached to a list and passed to each image load.
     */
    private int imageMargin;

    public PostMessageImgAdapter() {
        super(R.layout.item_post_message_img);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // 12 dp is converted with the attached list's display density. It must be set before rows
        // bind, which attaching ensures.
        imageMargin = ArmsUtils.dip2px(recyclerView.getContext(), 12.0F);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv);

        // GlideImageLoader.loadRounded receives the pixel value; before attachment it would still
        // be 0.
        GlideImageLoader.loadRounded(getContext(), item, imageView, imageMargin);
    }
}
