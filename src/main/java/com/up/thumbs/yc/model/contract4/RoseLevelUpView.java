/*
 * View contract that displays rose level-up items, or an empty state when the list has none.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.RoseLevelUpItemBean;

import java.util.List;

public interface RoseLevelUpView extends IView {
    void showRoseLevelUpItems(List<RoseLevelUpItemBean> items);

    void showRoseLevelUpEmpty();
}
