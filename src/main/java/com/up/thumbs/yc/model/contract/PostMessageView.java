package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.PostMessageItemBean;

import java.util.List;

public interface PostMessageView extends com.jess.arms.mvp.IView {


    void showLoading();

    void setRefreshing(boolean refreshing);

    void hideLoading();

    /**
     * Same shape as MyPostMessageView.showError: an int code, a message and the request URL.
     */
    void showError(int errCode, String msg, String requestUrl);

    void showMessages(List<PostMessageItemBean> messages);

}
