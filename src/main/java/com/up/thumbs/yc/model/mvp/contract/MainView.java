/*
 * Callbacks from MainPresenter, carrying the same UploadBean and UserVO types that MainContract's
 * calls return.
 */
package com.up.thumbs.yc.model.mvp.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserVO;

/**
 * The main screen as MainPresenter drives it.
 */
public interface MainView extends IView {
    void showUpdateDialog(UploadBean uploadBean);

    void onUserLoaded(UserVO user);
}
