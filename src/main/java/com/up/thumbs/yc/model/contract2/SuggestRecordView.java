/*
 * View callback that receives a list of suggestion records to display.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.SuggestRecordBean;

import java.util.List;

public interface SuggestRecordView extends IView {
    void showSuggestRecords(List<SuggestRecordBean> records);
}
