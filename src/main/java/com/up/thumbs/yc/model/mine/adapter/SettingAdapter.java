/*
 * Builds the settings list from SettingItemBean items of four types: a header with title and
 * avatar, default rows with title, content and an optional arrow, a banner and a logout button.
 * The banner and logout layouts need no data. Taps on btnLogout and ivBanner go to whatever
 * child-click listener the caller sets on this adapter.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.SettingItemBean;

import earning.elliance.money.lock.down.R;

public class SettingAdapter extends BaseMultiItemQuickAdapter<SettingItemBean, BaseViewHolder> {
    public SettingAdapter() {
        this.addItemType(SettingItemBean.ITEMTYPE_HEADER, R.layout.item_setting_header);
        this.addItemType(SettingItemBean.ITEMTYPE_DEFAULT_ITEM, R.layout.item_setting_default);
        this.addItemType(SettingItemBean.ITEMTYPE_BANNER, R.layout.item_setting_banner);
        this.addItemType(SettingItemBean.ITEMTYPE_LOGOUT, R.layout.item_setting_logout);
        addChildClickViewIds(R.id.btnLogout, R.id.ivBanner);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingItemBean item) {
        switch (helper.getItemViewType()) {
            case SettingItemBean.ITEMTYPE_HEADER:
                helper.setText(R.id.tvTitle, item.getTitle());
                // An empty or null avatar URL falls back to the bundled header drawable; otherwise
                // Glide loads the URL into the same view.
                if (TextUtils.isEmpty(item.getAvatar())) {
                    helper.setImageResource(R.id.ivHeader, item.getHeaderResId());
                } else {
                    Glide.with(getContext()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.ivHeader));
                }
                break;
            case SettingItemBean.ITEMTYPE_DEFAULT_ITEM:
                // Arrow visibility follows isNeedArrow on each bind, so recycled rows don't keep
                // an arrow from another item.
                helper.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvContent, item.getContent())
                        .setVisible(R.id.ivArrow, item.isNeedArrow());
                break;
        }
    }
}
