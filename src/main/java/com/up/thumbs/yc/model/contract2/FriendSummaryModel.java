/*
 * Model contract that pairs a friend summary stream with a paged friend list which, unlike
 * FriendListModel's, also takes an int degree besides page number and size.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;

import io.reactivex.Observable;

import java.util.List;

public interface FriendSummaryModel extends IModel {
    Observable<BaseResponse<TotalFriendSummary>> getFriendSummary();

    Observable<BaseResponse<List<FriendItemBean>>> getFriendList(int pageNum, int pageSize, int degree);
}
