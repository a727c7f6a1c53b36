package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;

import io.reactivex.Observable;

import java.util.List;

public interface PostDetailsModel extends com.jess.arms.mvp.IModel {

    /**
     * content comes before postId. Both are String, so swapped arguments still compile.
     */
    Observable<BaseResponse<Object>> submitComment(String content, String postId);

    /**
     * The order is postId, then pageSize, then pageIndex, with size before index.
     */
    Observable<BaseResponse<List<PostDetailsForMessageBean>>> fetchComments(String postId, int pageSize, int pageIndex);

    Observable<BaseResponse<Object>> rosePost(String postId);

    Observable<BaseResponse<PostDetailsBean>> fetchPostDetails(String postId);

    Observable<BaseResponse<Object>> likePost(String postId);

}
