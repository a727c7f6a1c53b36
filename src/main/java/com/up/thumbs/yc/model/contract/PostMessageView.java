/*
 * View callbacks for the post feed; showPostLiked receives the list position along with the post
 * id and message.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.PostMessageItemBean;

import java.util.List;

public interface PostMessageView extends com.jess.arms.mvp.IView {


    void showLoading();

    void setLoadMoreEnabled(boolean enabled);

    void hideLoading();

    void showPostLiked(int position, String postId, String msg);

    void showMessages(List<PostMessageItemBean> messages);

}
