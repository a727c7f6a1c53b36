/*
 * View callbacks for the uploaded file's result bean and the published post's message.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.UploadFileBean;

public interface UploadView extends com.jess.arms.mvp.IView {

    void showUploadResult(UploadFileBean uploadFileBean);

    void showPublished(String message);
}
