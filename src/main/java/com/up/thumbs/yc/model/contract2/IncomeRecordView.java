package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;

import java.util.List;

public interface IncomeRecordView extends IView {
    void finishRefresh();

    /**
     * Whether more pages can be loaded: false once a page comes back short.
     */
    void setLoadMoreEnabled(boolean enabled);

    void onLoadFinished();

    void showIncomeRecords(List<RecordIncomeItemBean> incomeList);
}
