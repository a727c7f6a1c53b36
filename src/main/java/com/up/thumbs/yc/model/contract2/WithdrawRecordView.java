package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;

import java.util.List;

public interface WithdrawRecordView extends IView {
    void showRecordsLoading();

    /**
     * Refresh state is one boolean call; loading state is a show/hide pair.
     */
    void setRefreshing(boolean b);

    void hideRecordsLoading();

    void showWithdrawRecords(List<RecordWithDrawlItemBean> records);
}
