/*
 * View callbacks for the friends screen; the summary and the banners arrive together in one call,
 * so the caller needs both results before it can show either.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;

import java.util.List;

public interface FriendListView extends IView {
    void showFriendSummary(TotalFriendSummary summary, List<BannerBean> banners);

    void showFriendList(List<FriendItemBean> friendList);

    void showEmpty();

    void finishRefresh();
}
