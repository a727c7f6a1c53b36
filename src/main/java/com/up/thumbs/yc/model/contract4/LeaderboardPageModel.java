/*
 * Model contract for a paged leaderboard screen, supplying a page of leaderboard items, the page's
 * banners and a single item, each as an RxJava Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface LeaderboardPageModel extends IModel {
    /**
     * Same shape as LeaderboardModel.loadLeaderboard: an int type plus page and pageSize.
     */
    Observable<BaseResponse<List<LeaderboardItemBean>>> loadLeaderboardPage(int type, int page, int pageSize);

    Observable<BaseResponse<List<BannerBean>>> loadPageBanners();
    /**
     * Takes the same int type as loadLeaderboardPage, but without page or pageSize.
     */
    Observable<BaseResponse<LeaderboardItemBean>> loadLeaderboardPageItem(int type);
}
