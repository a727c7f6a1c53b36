/*
 * Model contract for profile actions: upload a file, set the avatar, and log out; uploadFile takes
 * a local path, while setAvatar takes a file URL.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserVO;

import io.reactivex.Observable;

public interface ProfileModel extends IModel {
    Observable<BaseResponse<UserVO>> setAvatar(String fileUrl);

    Observable<BaseResponse<UploadFileBean>> uploadFile(String filePath);

    Observable<BaseResponse<Object>> logout();
}
