package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;

import io.reactivex.Observable;

public interface UploadModel extends IModel {
    Observable<BaseResponse<UploadFileBean>> uploadFile(String path);

    /**
     * Takes the task id, the picture URL and a remark, and its payload type is Object.
     */
    Observable<BaseResponse<Object>> submitUpload(String taskId, String pictureUrl, String remark);
}
