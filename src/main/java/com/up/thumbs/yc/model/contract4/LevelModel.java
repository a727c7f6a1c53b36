/*
 * Model contract with one call that loads the list of levels as an RxJava Observable of
 * BaseResponse.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;

import io.reactivex.Observable;

import java.util.List;

public interface LevelModel extends IModel {
    Observable<BaseResponse<List<LevelBean>>> loadLevels();
}
