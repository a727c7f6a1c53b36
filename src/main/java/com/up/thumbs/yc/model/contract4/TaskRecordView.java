/*
 * View contract with one method that displays a list of task records.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.TaskRecordBean;

import java.util.List;

public interface TaskRecordView extends IView {
    void showTaskRecords(List<TaskRecordBean> records);
}
