/*
 * Model contract that fetches one page of suggestion records per call, selected by page count and
 * page size.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.SuggestRecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface SuggestRecordModel extends IModel {
    Observable<BaseResponse<List<SuggestRecordBean>>> getSuggestRecords(int pageCount, int pageSize);
}
