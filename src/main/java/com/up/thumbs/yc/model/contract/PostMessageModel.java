/*
 * Model contract for a post feed: posts fetched by a sort string plus page number and size, a
 * banner list, and a like call by post id, all as Observables of BaseResponse.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostMessageItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface PostMessageModel extends com.jess.arms.mvp.IModel {

    Observable<BaseResponse<List<PostMessageItemBean>>> fetchPostMessages(String sort, int pageNum, int pageSize);

    Observable<BaseResponse<List<BannerBean>>> fetchBanners();

    Observable<BaseResponse<Object>> likePost(String postId);
}
