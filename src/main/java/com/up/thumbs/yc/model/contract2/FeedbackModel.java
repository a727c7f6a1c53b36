/*
 * Model side of the feedback screens: one call loads a feedback entry's detail by id, and the
 * other submits new content for that id, each as an Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FeedbackDetailInfoBean;

import io.reactivex.Observable;

public interface FeedbackModel extends IModel {
    Observable<BaseResponse<FeedbackDetailInfoBean>> getFeedbackDetail(int id);

    /**
     * The payload is typed Object, and the id is the same int that getFeedbackDetail takes.
     */
    Observable<BaseResponse<Object>> submitFeedback(String content, int id);
}
