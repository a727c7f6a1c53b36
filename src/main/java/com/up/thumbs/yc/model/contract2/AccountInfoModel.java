/*
 * Model contract for an account screen with two streams: the user's account info, and a list of
 * keyword strings, each wrapped in BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;

import io.reactivex.Observable;

import java.util.List;

public interface AccountInfoModel extends IModel {
    Observable<BaseResponse<UserAccountInfo>> getAccountInfo();

    Observable<BaseResponse<List<String>>> getKeywords();
}
