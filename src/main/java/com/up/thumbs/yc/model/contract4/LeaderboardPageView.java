/*
 * View contract for the paged leaderboard screen: a loading indicator, banners, a single item, a
 * page of items, or an empty state when the page has none.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.LeaderboardItemBean;

import java.util.List;

public interface LeaderboardPageView extends IView {
    void showLeaderboardLoading();

    void showPageBanners(List<BannerBean> banners);

    void showLeaderboardItem(LeaderboardItemBean item);

    void showLeaderboardPage(List<LeaderboardItemBean> items);
    void showLeaderboardPageEmpty();
}
