/*
 * View callback that reports only that an operation succeeded, with no payload.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;

public interface ResultView extends IView {
    void onSuccess();
}
