/*
 * View contract with one method that displays a list of level-up info items.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.LevelUpInfoItemBean;

import java.util.List;

public interface LevelUpView extends IView {
    void showLevelUpInfo(List<LevelUpInfoItemBean> items);
}
