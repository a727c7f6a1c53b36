/*
 * Model contract for the user's account: it loads the level list and account info and applies for
 * a level reward by int id, each returned as an Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.UserAccountInfo;

import io.reactivex.Observable;

import java.util.List;

public interface UserAccountModel extends IModel {
    Observable<BaseResponse<List<LevelBean>>> loadUserLevels();

    Observable<BaseResponse<UserAccountInfo>> loadUserAccountInfo();

    Observable<BaseResponse<Object>> applyLevelReward(int id);
}
