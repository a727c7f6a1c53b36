/*
 * Model contract with a single stream that returns the user's account info wrapped in
 * BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;

import io.reactivex.Observable;

public interface UserAccountModel extends IModel {
    Observable<BaseResponse<UserAccountInfo>> getUserAccount();
}
