/*
 * View contract that displays leaderboard items or an empty state when there are none.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.LeaderboardItemBean;

import java.util.List;

public interface LeaderboardView extends IView {
    void showLeaderboard(List<LeaderboardItemBean> items);

    void showLeaderboardEmpty();
}
