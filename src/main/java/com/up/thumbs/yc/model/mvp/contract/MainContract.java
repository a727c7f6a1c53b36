/*
 * Backend calls for the main screen: the user's profile and account info, plus update info and app
 * settings. Each call is an RxJava Observable of a BaseResponse around its payload. getUploadInfo
 * and getAppSettings have the same signatures as in LoginContract.
 */
package com.up.thumbs.yc.model.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

/**
 * The backend calls of the main screen (MainModel).
 */
public interface MainContract extends IModel {
    Observable<BaseResponse<UserVO>> getUserInfo();

    Observable<BaseResponse<UserAccountInfo>> getUserAccountInfo();

    Observable<BaseResponse<UploadBean>> getUploadInfo();

    Observable<BaseResponse<AppSettingBean>> getAppSettings();
}
