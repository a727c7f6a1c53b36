/*
 * Shows SuggestTypeBean items in one row layout, with each row's text colour and outlined
 * background switching between a grey look and a green look by the item's select flag. The two
 * outline drawables are built once, when the adapter is attached to a RecyclerView, and convert
 * then hands one of them to each row it binds.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.noober.background.drawable.DrawableCreator;
import com.up.thumbs.yc.entity.SuggestTypeBean;

import earning.elliance.money.lock.down.R;

public class SuggestTypeChildAdapter extends BaseQuickAdapter<SuggestTypeBean, BaseViewHolder> {

    public SuggestTypeChildAdapter() {
        super(R.layout.item_suggest_child_type);
    }

    private Drawable normalBackground;
    private Drawable selectedBackground;

    /**
     * The drawables use getContext(), so they are built on attach rather than in the constructor;
     * rows are only bound after attach, so both fields are set by the time convert runs.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Corner radius is 1dp converted to pixels, while the stroke width of 1 is passed
        // unconverted.
        normalBackground = new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(getContext(), 1.0F))
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_abb4c0))
                .setStrokeWidth(1)
                .build();
        selectedBackground = new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(getContext(), 1.0F))
                .setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_10b368))
                .setStrokeWidth(1)
                .build();
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestTypeBean item) {
        // Rows are recycled, so text colour and background are both set on every bind from
        // isSelect(), never left from a previous item.
        helper.setText(R.id.tv, item.getText())
                .setTextColor(R.id.tv, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.color_10b368 : R.color.color_abb4c0));
        TextView tv = helper.getView(R.id.tv);
        // Each selected row gets the same selectedBackground instance and each unselected row the
        // same normalBackground instance; no drawable is created per row.
        tv.setBackground(item.isSelect() ? selectedBackground : normalBackground);
    }
}
