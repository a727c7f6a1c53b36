/*
 * Model contract for a single post, keyed by postId in every method: details, comments paged by
 * number and size, comment submission, and rose and like actions. Each returns an Observable of
 * BaseResponse; the three actions carry Object as their payload.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;

import io.reactivex.Observable;

import java.util.List;

public interface PostDetailsModel extends com.jess.arms.mvp.IModel {

    Observable<BaseResponse<Object>> submitComment(String postId, String content);

    Observable<BaseResponse<List<PostDetailsForMessageBean>>> fetchComments(String postId, int pageNum, int pageSize);

    Observable<BaseResponse<Object>> rosePost(String postId);

    Observable<BaseResponse<PostDetailsBean>> fetchPostDetails(String postId);

    Observable<BaseResponse<Object>> likePost(String postId);

}
