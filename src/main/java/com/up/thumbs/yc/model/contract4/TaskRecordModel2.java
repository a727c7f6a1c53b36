/*
 * Model contract that loads task records one page at a time, given a page number and page size.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.TaskRecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface TaskRecordModel2 extends IModel {
    Observable<BaseResponse<List<TaskRecordBean>>> loadTaskRecords(int page, int pageSize);

}
