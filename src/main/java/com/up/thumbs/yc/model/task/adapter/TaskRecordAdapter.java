/*
 * Binds completed task records, one row each showing the done time, task name, profit and id;
 * LoadMoreModule lets the list page in more records.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.TaskRecordBean;

import earning.elliance.money.lock.down.R;

/**
 * 任务记录列表
 */

public class TaskRecordAdapter extends BaseQuickAdapter<TaskRecordBean, BaseViewHolder> implements LoadMoreModule {


    public TaskRecordAdapter() {
        super(R.layout.item_task_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskRecordBean item) {
        // Values are concatenated as given after fixed prefixes; for example, id 42 shows as
        // "ID.42" and a profit of 5 as "₹ 5".
        helper.setText(R.id.tvDoneTime, "Done Time :" + item.getGmtDone())
                .setText(R.id.tvTitle, item.getTaskName())
                .setText(R.id.tvPrice, "₹ " + item.getTaskProfit())
                .setText(R.id.tvTaskId, "ID." + item.getId());
    }
}
