package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.MyPostMessageItemBean;

import java.util.List;

public interface MyPostMessageView extends com.jess.arms.mvp.IView {

    void showLoading();

    /**
     * The error code is an int here, unlike the String code in showCommentError.
     */
    void showError(int code, String msg, String requestUrl);

    void setRefreshing(boolean refreshing);

    void hideLoading();

    void showPosts(List<MyPostMessageItemBean> myPostMessageItemBeanList);
}
