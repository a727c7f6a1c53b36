/*
 * View callbacks for feedback: one shows a list of feedback entries with a read-only flag, the
 * other receives an untyped BaseResponse result.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FeedbackDetailBean;

import java.util.List;

public interface FeedbackView extends IView {
    void showFeedbackList(List<FeedbackDetailBean> feedbackList, boolean isReadOnly);

    void handleFeedbackResult(BaseResponse<Object> response);
}
