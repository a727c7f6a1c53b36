/*
 * Draws one tile of the home page's nested grid. It shows a product name and value, colors the
 * title, value and divider from color strings in the item, and sets a background drawable
 * resource.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.HomePageItemBean;

import earning.elliance.money.lock.down.R;

public class HomePageAdapterChild extends BaseQuickAdapter<HomePageItemBean, BaseViewHolder> {

    public HomePageAdapterChild() {
        super(R.layout.item_homepage_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageItemBean item) {
        helper.setText(R.id.tvTitle, item.getProductName())
                .setText(R.id.tvContent, item.getProductValue())
                .setTextColor(R.id.tvTitle, Color.parseColor(item.getProductNameColor()))
                .setTextColor(R.id.tvContent, Color.parseColor(item.getProductvalueColor()))
                .setBackgroundColor(R.id.viewline, Color.parseColor(item.getProductViewColor()))
                .setBackgroundResource(R.id.constrantLayout, item.getProductBackGroundBg());
    }
}
