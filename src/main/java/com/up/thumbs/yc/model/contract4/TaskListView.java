/*
 * View contract that shows a list of tasks or an empty state.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.TaskListBean;

import java.util.List;

public interface TaskListView extends IView {
    void showTaskList(List<TaskListBean> tasks);

    void showTaskListEmpty();
}
