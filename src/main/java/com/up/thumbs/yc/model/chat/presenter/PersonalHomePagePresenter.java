/*
 * Fetches one user's homepage figures and hands them to the view with a loading indicator around
 * the request. doOnSubscribe shows loading when the request starts, doFinally hides it when it
 * ends with success or error, and ErrorHandleSubscriber sends failures to the injected handler, so
 * only the profile reaches onNext.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.HomePageDataBean;
import com.up.thumbs.yc.model.contract.HomePageModel;
import com.up.thumbs.yc.model.contract.HomePageView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of a user's homepage: the user's profile and figures.
 */
public class PersonalHomePagePresenter extends BasePresenter<HomePageModel, HomePageView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalHomePagePresenter(HomePageModel model, HomePageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call starts a new request; nothing here cancels an earlier one, so answers may arrive
     * in any order.
     */
    public void getHomePageData(String userId) {
        mModel.fetchHomePage(userId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> {
                    // Checked because the view may be gone by the time the request ends.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomePageDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomePageDataBean> response) {
                        if (mRootView != null) {
                            // getData is passed as is, so the view may receive null when the
                            // answer carries no profile.
                            mRootView.showHomePage(response.getData());
                        }
                    }
                });
    }
}
