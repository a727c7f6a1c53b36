/*
 * Model contract with two separate calls: upload a file given its path, and publish a post from
 * text content.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;

import io.reactivex.Observable;

public interface UploadModel extends com.jess.arms.mvp.IModel {

    Observable<BaseResponse<UploadFileBean>> uploadFile(String filePath);

    Observable<BaseResponse<Object>> publishPost(String content);
}
