/*
 * View contract that shows a list of input-account items and confirms when an account is saved.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.InputAccountItemBean;

import java.util.List;

public interface InputAccountView extends IView {
    void showInputAccounts(List<InputAccountItemBean>items);

    void showAccountSaved();
}
