package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;

import io.reactivex.Observable;

public interface UploadModel extends com.jess.arms.mvp.IModel {

    /**
     * Only a name string is passed here, not the file contents.
     */
    Observable<BaseResponse<UploadFileBean>> uploadFile(String fileName);

    Observable<BaseResponse<Object>> saveUploadInfo(String url);
}
