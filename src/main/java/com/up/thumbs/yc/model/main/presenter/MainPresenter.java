/*
 * Drives the main screen. It requests app settings, upgrade info and the user's profile plus
 * account info through MainContract, shows results through MainView and sends errors to the
 * injected RxErrorHandler. The profile and account requests are zipped, so one combined result
 * saves the account info, posts a balance-change event and then saves the user before the view is
 * updated. Settings and upgrade requests show the loading indicator every time, but user loads
 * show it only until isFirstLoad is cleared. Back presses follow the same two-press exit rule as
 * the login screen.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;
import android.view.KeyEvent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.utils.ToastUtils;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mvp.contract.MainContract;
import com.up.thumbs.yc.model.mvp.contract.MainView;

import earning.elliance.money.lock.down.R;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<MainContract, MainView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * True until a user load ends with a view attached. Later loads refresh without the loading
     * indicator.
     */
    boolean isFirstLoad = true;
    /**
     * Milliseconds of the last back press that showed the toast. It starts at 0, so the first
     * press always shows the exit toast.
     */
    private long lastBackPressTime;

    @Inject
    public MainPresenter(MainContract model, MainView rootView) {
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

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The same 2000 ms window applies: presses 1500 ms apart exit the app, while presses
            // 2500 ms apart each show the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show(application.getString(R.string.string_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                mRootView.killMyself();
                System.exit(0);
            }
            return true;
        }
        return false;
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
                        // These are the same MMKV keys LoginPresenter writes, so whichever screen
                        // loaded settings last decides the stored values.
                        MMKV.defaultMMKV().encode("adSource",response.getData().getAdSource());
                        MMKV.defaultMMKV().encode("KEY_SERVICE_LINK",response.getData().getCustomerLink());
                        // Unlike LoginPresenter.loadAppSetting, no view callback follows, so the
                        // stored values and this flag are the whole result.
                        AppConfig.settingsLoaded = true;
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
                        mRootView.showUpdateDialog(response.getData());
                    }
                });
    }

    public void loadUserInfo() {
        // zip waits for one response from each request and pairs them. If either request fails,
        // the zipped stream fails and onNext never runs, so neither result is saved.
        Observable.zip(
                mModel.getUserInfo(),
                mModel.getUserAccountInfo(),
                new BiFunction<BaseResponse<UserVO>, BaseResponse<UserAccountInfo>, BaseResponse<UserVO>>() {
                    @Override
                    public BaseResponse<UserVO> apply(BaseResponse<UserVO> userRsp, BaseResponse<UserAccountInfo> userAccountRsp) throws Exception {
                        // The account info is saved and the event posted inside the combiner,
                        // which runs before onNext, so the event goes out before the user record
                        // is saved.
                        UserManager.getInstance().saveUserAccountInfo(mRootView.getActivity(),userAccountRsp.getData());
                        EventBusManager.getInstance().post(new Object(),"TAG_EVENT_ACCOUNT_BALANCE_CHANGE");
                        // The account response is used up here, and only the user response travels
                        // on to onNext.
                        return userRsp;
                    }

                })
                .doOnSubscribe(
                        disposable -> {
                            if (mRootView != null && isFirstLoad){
                                mRootView.showLoading();
                            }
                        })
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        // isFirstLoad is cleared only when a view is attached at the end, so a
                        // first load that ends without a view still shows the indicator on the
                        // next load.
                        if (mRootView != null&& isFirstLoad){
                            mRootView.hideLoading();
                            isFirstLoad = false;
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserVO>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UserVO> response) {
                        // With no view the user is not saved either, since saving needs the view's
                        // activity.
                        if (mRootView == null){
                            return;
                        }
                        UserManager.getInstance().saveLoginUser(mRootView.getActivity(), response.getData());
                        mRootView.onUserLoaded(response.getData());
                    }
                });

    }
}
