package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.HomePageDataBean;

import io.reactivex.Observable;

public interface HomePageModel extends com.jess.arms.mvp.IModel {

    /**
     * One request per user id, with no paging parameters.
     */
    Observable<BaseResponse<HomePageDataBean>> fetchHomePage(String userId);
}
