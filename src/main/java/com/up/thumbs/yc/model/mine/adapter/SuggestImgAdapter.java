/*
 * Shows feedback images in grid cells, loading each one through the avatar loader. The iv view is
 * registered for child clicks, which SuggestAdapter forwards to its screen.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.yc.entity.SuggestImgBean;

import earning.elliance.money.lock.down.R;

public class SuggestImgAdapter extends BaseQuickAdapter<SuggestImgBean, BaseViewHolder> {

    public SuggestImgAdapter() {
        super(R.layout.item_suggest_child_img);
        addChildClickViewIds(R.id.iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestImgBean item) {
        // A remote URL takes precedence over the local file path; when both are empty, nothing is
        // loaded.
        if (!TextUtils.isEmpty(item.getUrl())) {
            GlideImageLoader.loadAvatar(getContext(), item.getUrl(), helper.getView(R.id.iv));
        } else if (!TextUtils.isEmpty(item.getLocalFilePath())) {
            GlideImageLoader.loadAvatar(getContext(), item.getLocalFilePath(), helper.getView(R.id.iv));
        }
    }
}
