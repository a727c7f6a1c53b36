package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;

import java.util.List;

public interface IncomeRecordView extends IView {
    void showRecordsLoading();

    /**
     * Refresh state is one boolean call; loading state is a show/hide pair.
     */
    void setRefreshing(boolean b);

    void hideRecordsLoading();

    void showIncomeRecords(List<RecordIncomeItemBean> incomeList);
}
