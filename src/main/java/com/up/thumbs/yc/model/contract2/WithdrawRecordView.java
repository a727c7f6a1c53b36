package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;

import java.util.List;

public interface WithdrawRecordView extends IView {
    void finishRefresh();

    /**
     * Whether more pages can be loaded: false once a page comes back short.
     */
    void setLoadMoreEnabled(boolean enabled);

    void showContent();

    void showWithdrawRecords(List<RecordWithDrawlItemBean> records);
}
