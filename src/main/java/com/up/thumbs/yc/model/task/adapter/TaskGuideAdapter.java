/*
 * Binds guide steps, each made of an image and a submit button whose label, enabled state and
 * background come from the step bean. The two pill backgrounds are built once when the adapter is
 * attached and swapped per row in convert. Taps on btnSubmit reach the adapter's child-click
 * listener.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.up.thumbs.yc.entity.TaskGuideBean;

import earning.elliance.money.lock.down.R;

/**
 * 任务引导
 */

public class TaskGuideAdapter extends BaseQuickAdapter<TaskGuideBean, BaseViewHolder> {

    private Drawable disabledBackground;
    private Drawable enabledBackground;

    public TaskGuideAdapter() {
        super(R.layout.item_task_guide);
        addChildClickViewIds(R.id.btnSubmit);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        disabledBackground = new DrawableCreator.Builder().setCornersRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 25.0F))
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.color_999997))
                .build();
        enabledBackground = new DrawableCreator.Builder().setCornersRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 25.0F))
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.color_ed663f))
                .build();
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskGuideBean item) {
        // The step whose position equals the list size counts as the last one. With 3 steps,
        // position 3 reads "Got" plus its extra text, while positions 1 and 2 read "Next" plus
        // theirs.
        int totalPosition = getData().size();
        helper.setImageResource(R.id.iv, item.getResId())
                .setText(R.id.btnSubmit, (item.getPosition() == totalPosition ?
                        "Got" : "Next") + item.getExtraStr())
                .setEnabled(R.id.btnSubmit, item.isEnable());

        // Each shared drawable carries a single colour, so the background is swapped by hand to
        // match the enabled flag.
        Button button = helper.getView(R.id.btnSubmit);
        button.setBackground(item.isEnable() ? enabledBackground : disabledBackground);
    }
}
