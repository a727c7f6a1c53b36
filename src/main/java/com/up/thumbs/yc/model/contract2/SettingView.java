package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.SettingItemBean;

import java.util.List;

public interface SettingView extends IView {
    /**
     * Receives the whole item list in one call.
     */
    void showSettings(List<SettingItemBean> items);

    void onUserInfoUpdated();

    void onLogoutSuccess();
}
