/*
 * View callbacks matching PostDetailsModel: details, comments with a total count, and messages for
 * a sent comment, rose or like. Unlike the list views, showPostLiked here takes no position.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;

import java.util.List;

public interface PostDetailsView extends com.jess.arms.mvp.IView {

    void showLoading();

    void showComments(List<PostDetailsForMessageBean> list, int total);

    void showPostDetails(PostDetailsBean postDetailsBean);

    void showPostLiked(String postId, String msg);

    void setLoadMoreEnabled(boolean enabled);

    void hideLoading();

    void showCommentSent(String msg);

    void showRoseSent(String postId, String msg);
}
