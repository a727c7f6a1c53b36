package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;

import io.reactivex.Observable;

public interface SuggestModel extends IModel {
    /**
     * The pictures are sent as URL strings, not file paths. uploadFile is the call in this
     * interface that takes a local path.
     */
    Observable<BaseResponse<Object>> submitSuggestion(int type,
                                                      String content,
                                                      String orderNumber,
                                                      String picture1,
                                                      String picture2,
                                                      String picture3);

    Observable<BaseResponse<UploadFileBean>> uploadFile(String filePath);
}
