package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.UploadFileBean;

public interface UploadView extends IView {
    void showUploadResult(UploadFileBean result);

    /**
     * Called once the proof is submitted. It takes no argument.
     */
    void showProofSubmitted();
}
