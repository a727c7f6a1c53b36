/*
 * View callbacks for a paged post list: show and hide loading, deliver posts, toggle load-more,
 * and report a like with its list position.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.MyPostMessageItemBean;

import java.util.List;

public interface MyPostMessageView extends com.jess.arms.mvp.IView {

    void showLoading();

    void showPostLiked(int position, String postId, String msg);

    void setLoadMoreEnabled(boolean enabled);

    void hideLoading();

    void showPosts(List<MyPostMessageItemBean> myPostMessageItemBeanList);
}
