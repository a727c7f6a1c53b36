/*
 * View callbacks that receive account info and keyword strings for display, plus a signal that a
 * refresh has finished.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.UserAccountInfo;

import java.util.List;

public interface AccountView extends IView {
    void finishRefresh();

    void showAccountInfo(UserAccountInfo accountInfo);

    void showKeywords(List<String> keywords);
}
