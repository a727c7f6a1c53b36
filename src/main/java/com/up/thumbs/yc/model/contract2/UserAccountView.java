/*
 * View callback that receives the user's account info for display.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.UserAccountInfo;

public interface UserAccountView extends IView {
    void showUserAccount(UserAccountInfo accountInfo);
}
