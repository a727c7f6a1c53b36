package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;

import io.reactivex.Observable;

import java.util.List;

public interface FriendListModel extends IModel {
    Observable<BaseResponse<TotalFriendSummary>> getFriendSummary();

    /**
     * Two ints named total and page. FriendSummaryModel.getFriendList takes three ints, type, page
     * and pageIndex, so the calls are not interchangeable.
     */
    Observable<BaseResponse<List<FriendItemBean>>> getFriendList(int total, int page);

    Observable<BaseResponse<List<BannerBean>>> getBanners();
}
