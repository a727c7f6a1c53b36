/*
 * Model contract returning one page of withdrawal records per call, selected by a page count and a
 * page size.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawRecordModel extends IModel {
    Observable<BaseResponse<List<RecordWithDrawlItemBean>>> getWithdrawRecords(int pageCount, int pageSize);
}
