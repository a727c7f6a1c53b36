/*
 * Model contract returning one page of income records per call, selected by a page count and a
 * page size.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface IncomeRecordModel extends IModel {
    Observable<BaseResponse<List<RecordIncomeItemBean>>> getIncomeRecords(int pageCount, int pageSize);
}
