/*
 * Model contract that sets the nickname and returns the user object carried in the BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {
    Observable<BaseResponse<UserVO>> setNickName(String nickName);
}
