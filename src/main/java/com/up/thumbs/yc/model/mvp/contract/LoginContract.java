/*
 * Backend calls for signing in with a phone number and an SMS code, plus the update and settings
 * lookups. Each call is an RxJava Observable of a BaseResponse around its payload.
 */
package com.up.thumbs.yc.model.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

/**
 * The backend calls of the login screen (LoginModel).
 */
public interface LoginContract extends IModel {
    Observable<BaseResponse<UserVO>> login(String mobile, String smsCode, String referrerCode);

    /**
     * The captcha is sent along with the mobile number when an SMS code is requested.
     */
    Observable<BaseResponse<Object>> sendSmsCode(String mobile, String captcha);

    Observable<BaseResponse<UploadBean>> getUploadInfo();

    Observable<BaseResponse<AppSettingBean>> getAppSettings();
}
