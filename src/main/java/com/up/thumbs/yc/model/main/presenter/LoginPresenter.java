/*
 * Drives the login screen. It calls LoginContract methods, shows the view's loading state while a
 * request runs, sends results to LoginView callbacks and passes errors to the injected
 * RxErrorHandler. A login result is saved through UserManager before the view is told of it. A
 * settings result is written into the default MMKV store and into AppConfig. The presenter also
 * handles the two-press back exit and builds the captcha image URL locally, without a network
 * call.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;
import android.view.KeyEvent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.utils.ToastUtils;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.ImgOTPBean;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mvp.contract.LoginContract;
import com.up.thumbs.yc.model.mvp.contract.LoginView;

import earning.elliance.money.lock.down.R;

import io.reactivex.functions.Action;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginContract, LoginView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime;

    @Inject
    public LoginPresenter(LoginContract model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void login(String mobile, String smsCode, String referrerCode) {

        // showLoading runs on subscribe and hideLoading runs in doFinally, which fires on success,
        // error or disposal, so the loading state is cleared however the request ends.
        mModel.login(mobile, smsCode, referrerCode)
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception { mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserVO>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UserVO> response) {
                        // The user is stored before onLoginSuccess, so code reached from that
                        // callback can already read the saved login.
                        UserManager.getInstance().saveLoginUser(mRootView.getActivity(), response.getData());
                        boolean isRegister = response.getData().isRegister();
                        mRootView.onLoginSuccess(response.getData());

                    }
                });
    }
    public void loadAppSetting() {

        mModel.getAppSettings()
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AppSettingBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<AppSettingBean> response) {
                        // Both values go into the default MMKV instance under fixed keys, where
                        // code elsewhere can read them back by those keys.
                        MMKV.defaultMMKV().encode("adSource",response.getData().getAdSource());
                        MMKV.defaultMMKV().encode("KEY_SERVICE_LINK",response.getData().getCustomerLink());
                        // Every successful settings load sets settingsLoaded to true, whatever the
                        // response holds.
                        AppConfig.settingsLoaded = true;
                        // The service icon is shown only after a successful settings load, once
                        // the link has been stored.
                        mRootView.showServiceIcon();
                    }
                });
    }

    public void loadUploadInfo() {

        mModel.getUploadInfo()
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UploadBean> response) {
                        // The view receives the upgrade data on every successful response, and
                        // this method makes no check on it.
                        mRootView.showUpdateDialog(response.getData());
                    }
                });
    }

    public void sendSmsCode(String mobile, String captcha) {
        // Every view call in this chain is null-checked, so a callback does nothing if mRootView
        // is null when it runs.
        mModel.sendSmsCode(mobile, captcha)
                .doOnSubscribe(disposable -> {
                    if (mRootView != null){
                        mRootView.showLoading();
                    }
                })
                .doFinally(() -> {
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                .doOnError((e) -> {
                    if (mRootView != null){
                        mRootView.resetOtpButton();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (mRootView != null){
                            mRootView.onOtpSent();
                        }
                    }
                });
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The window is 2000 ms. A first press at time t shows the toast and records t. A
            // press at t+1500 gives 1500, which is not above 2000, so the activity is killed and
            // the process exits. A press at t+2500 instead shows the toast again and records the
            // new time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show(application.getString(R.string.string_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                mRootView.killMyself();
                System.exit(0);
            }
            // Every back press returns true so the caller treats it as consumed, while other keys
            // return false and fall through.
            return true;
        }
        return false;
    }

    /**
     * 加载验证码
     */
    public void loadCaptcha(String captchaKey) {
        ImgOTPBean imgOTPBean = new ImgOTPBean();
        // The URL is the configured API base, then "captcha/", then the key; for example, key abc
        // gives apiBaseUrl followed by captcha/abc. No request is made here, and only the URL is
        // handed to the view.
        imgOTPBean.setUrl(AppConfig.apiBaseUrl+"captcha/"+captchaKey);
        mRootView.showImgOtp(imgOTPBean);
    }
}
