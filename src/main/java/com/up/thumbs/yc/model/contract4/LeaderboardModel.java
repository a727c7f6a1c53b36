package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;

import io.reactivex.Observable;

import java.util.List;

public interface LeaderboardModel extends IModel {
    /**
     * Paged by page and pageSize. loadLeaderboardItem takes the same int type without paging.
     */
    Observable<BaseResponse<List<LeaderboardItemBean>>> loadLeaderboard(int type, int page, int pageSize);

    Observable<BaseResponse<LeaderboardItemBean>> loadLeaderboardItem(int type);
}
