/*
 * Declares an empty view contract that adds nothing to the MVPArms IView.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;

public interface ExtraView extends IView {
}
