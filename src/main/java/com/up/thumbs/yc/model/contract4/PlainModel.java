/*
 * Declares an empty model contract that adds nothing to the MVPArms IModel.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;

public interface PlainModel extends IModel {
}
