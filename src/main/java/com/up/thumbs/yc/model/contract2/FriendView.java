/*
 * View callbacks that either show a list of friend items or show an empty state.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.FriendItemBean;

import java.util.List;

public interface FriendView extends IView {
    void showFriendList(List<FriendItemBean> friendList);

    void showEmpty();
}
