/*
 * Callbacks from LoginPresenter into the login screen, covering sign-in, the SMS code steps,
 * update prompts and the settings load. resetOtpButton is the failure counterpart of onOtpSent.
 */
package com.up.thumbs.yc.model.mvp.contract;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.ImgOTPBean;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserVO;

/**
 * The login screen as LoginPresenter drives it.
 */
public interface LoginView extends IView {
    /**
     * Receives the user who has just signed in.
     */
    void onLoginSuccess(UserVO user);

    void showUpdateDialog(UploadBean uploadBean);

    /** Shows the image code to type before an SMS code is sent. */
    void showImgOtp(ImgOTPBean imgOTPBean);

    /** The app settings are loaded, so the customer service link is known. */
    void showServiceIcon();

    void onOtpSent();

    /** The SMS code was not sent: the send button works again. */
    void resetOtpButton();
}
