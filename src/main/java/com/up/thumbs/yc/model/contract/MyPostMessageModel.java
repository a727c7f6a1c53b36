/*
 * Model contract that returns a paged list of MyPostMessageItemBean by page number and size, and a
 * like call by post id, each wrapped in BaseResponse.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyPostMessageModel extends com.jess.arms.mvp.IModel {

    Observable<BaseResponse<List<MyPostMessageItemBean>>> fetchMyPosts(int pageNum, int pageSize);

    Observable<BaseResponse<Object>> likePost(String postId);
}
