/*
 * Drives the settings screen. It turns a UserVO into an ordered list of rows for the view, logs
 * the user out through the model, and uploads a new avatar. Each network action shows loading on
 * subscribe and hides it in doFinally, and reports failures through errorHandler rather than to
 * the view. After an avatar change the returned user is saved through UserManager, and only then
 * is the view told of the update. onDestroy clears the injected fields.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.SettingItemBean;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.ProfileModel;
import com.up.thumbs.yc.model.contract2.SettingView;

import earning.elliance.money.lock.down.R;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettingPresenter extends BasePresenter<ProfileModel, SettingView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SettingPresenter(ProfileModel model, SettingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void showSettings(UserVO vo) {
        // A null user builds no list, and the view is not called at all.
        if (vo == null) {
            return;
        }
        List<SettingItemBean> list = new ArrayList<>();
        // The order of adds is the order the view receives: avatar, name, referrer, level,
        // WhatsApp, feedback, banner, logout.
        list.add(new SettingItemBean(R.drawable.ic_default_header, vo.getAvatar()));
        list.add(new SettingItemBean(SettingItemBean.TYPE_NAME, "Name", vo.getNickName(), true));
        // An empty or null referrer is shown as None. Of the five titled rows, this is the only
        // one built with false as its last argument.
        list.add(new SettingItemBean(SettingItemBean.TYPE_REFERRER, "Referrer", TextUtils.isEmpty(vo.getReferrer())
                ? "None" : vo.getReferrer(), false));
        // UserManager turns the numeric level into the text shown in this row.
        list.add(new SettingItemBean(SettingItemBean.TYPE_LEVEL, "Level up", UserManager.getInstance().getLevelName(vo.getLevel()), true));
        // The WhatsApp and feedback rows pass an empty string as their value text.
        list.add(new SettingItemBean(SettingItemBean.TYPE_WHATSAPP, "Join WhatsApp Group", "", true));
        list.add(new SettingItemBean(SettingItemBean.TYPE_FEEDBACK, "Feedback", "", true));
        // The banner row is built with the no-argument constructor. Only item type 3 and the invite
        // image are set on it. The logout button comes last.
        SettingItemBean itemBean = new SettingItemBean();
        itemBean.setItemType(SettingItemBean.ITEMTYPE_BANNER);
        itemBean.setImgId(R.drawable.ic_mine_invite);
        list.add(itemBean);
        SettingItemBean logoutItem = new SettingItemBean();
        logoutItem.setItemType(SettingItemBean.ITEMTYPE_LOGOUT);
        list.add(logoutItem);
        // The view is called without a null check, so showSettings must run while the view is
        // attached.
        mRootView.showSettings(list);
    }

    /**
     * The view hears of logout only after mModel.logout() emits. Failures go to errorHandler, and
     * onLogoutSuccess is not called.
     */
    public void logout() {
        mModel.logout()
                .doOnSubscribe(disposable -> {
                    // These hooks call the view directly, so logout has to be started while the
                    // view is attached.
                    mRootView.showLoading();
                }).doFinally(() -> {
            mRootView.hideLoading();
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                mRootView.onLogoutSuccess();
            }
        });
    }

    public void uploadAvatar(String imgPath) {
        // Two requests run in sequence: the file is uploaded first, and the URL it returns is
        // passed to setAvatar.
        mModel.uploadFile(imgPath).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).flatMap(new Function<BaseResponse<UploadFileBean>, ObservableSource<BaseResponse<UserVO>>>() {
            @Override
            public ObservableSource<BaseResponse<UserVO>> apply(BaseResponse<UploadFileBean> response) throws Exception {
                // The upload response must carry data here, since its URL is read without a null
                // check.
                return mModel.setAvatar(response.getData().getUrl());
            }
        }).doFinally(() -> {
            // Loading is hidden once, after the whole chain ends, so one indicator spans both
            // requests.
            mRootView.hideLoading();
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<UserVO>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<UserVO> response) {
                // The stored login user is replaced with the user returned by the server before
                // onUserInfoUpdated fires.
                UserManager.getInstance().saveLoginUser(mRootView.getActivity(), response.getData());
                mRootView.onUserInfoUpdated();
            }
        });
    }
}
