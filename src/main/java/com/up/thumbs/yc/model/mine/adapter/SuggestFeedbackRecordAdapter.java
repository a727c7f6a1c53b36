/*
 * Lists past feedback submissions with load-more paging. Each row turns numeric type and status
 * codes into English labels and shows them with the formatted creation time and the content.
 */
package com.up.thumbs.yc.model.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thumbsup.code.base.utils.DateUtils;
import com.up.thumbs.yc.entity.SuggestRecordBean;

import earning.elliance.money.lock.down.R;

public class SuggestFeedbackRecordAdapter extends BaseQuickAdapter<SuggestRecordBean, BaseViewHolder> implements LoadMoreModule {

    public SuggestFeedbackRecordAdapter() {
        super(R.layout.item_suggest_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestRecordBean item) {
        helper.setText(R.id.tvTypeTitle, getTypeText(item.getType()))
                .setText(R.id.tvTime, DateUtils.format(item.getGmtCreated(), DateUtils.PATTERN))
                .setText(R.id.tvStatus, getStatusText(item.getStatus()))
                .setText(R.id.tvContent, item.getContent());
    }

    /**
     * Status 0 reads "Pending" and status 1 reads "Done"; any other code gives an empty label.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 0:
                return "Pending";
            case 1:
                return "Done";
        }
        return "";
    }

    /**
     * Types 1 to 5 map to Suggestion, Task, Withdraw, Bonus and Others in that order; a code such
     * as 0 or 6 gives an empty title.
     */
    private String getTypeText(int type) {
        switch (type) {
            case 1:
                return "Suggestion";
            case 2:
                return "Task";
            case 3:
                return "Withdraw";
            case 4:
                return "Bonus";
            case 5:
                return "Others";
        }
        return "";
    }
}
