/*
 * Loads leaderboard pages for the view. loadRank chooses between a combined refresh (page, single
 * leaderboard item and banners together) and a plain page fetch, and isRefresh also decides what
 * UI feedback is shown. loadRankList fetches a page with no loading indicator and sets each item's
 * itemType to 0. Both send failures to mErrorHandler, and both first call a view callback from
 * doOnError.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.contract4.LeaderboardPageModel;
import com.up.thumbs.yc.model.contract4.LeaderboardPageView;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RankPresenter extends BasePresenter<LeaderboardPageModel, LeaderboardPageView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RankPresenter(LeaderboardPageModel model, LeaderboardPageView rootView) {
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
     * When isRefresh is true, no loading dialog is shown and a failure calls
     * showLeaderboardLoading. When it is false, only the page is requested, wrapped in showLoading
     * and hideLoading.
     */
    public void loadRank(int type, int page, int pageSize, boolean isRefresh) {
        Observable<BaseResponse<List<LeaderboardItemBean>>> observable;

        if (isRefresh) {
            // zip waits for one emission from each of the three requests. If any of them fails,
            // the whole zip fails, so neither the item nor the banners reach the view.
            observable = Observable.zip(
                    mModel.loadLeaderboardPage(type, page, pageSize),
                    mModel.loadLeaderboardPageItem(type),
                    mModel.loadPageBanners(),
                    new Function3<BaseResponse<List<LeaderboardItemBean>>, BaseResponse<LeaderboardItemBean>,
                            BaseResponse<List<BannerBean>>, BaseResponse<List<LeaderboardItemBean>>>() {
                        @Override
                        public BaseResponse<List<LeaderboardItemBean>> apply(
                                BaseResponse<List<LeaderboardItemBean>> listBaseResponse,
                                BaseResponse<LeaderboardItemBean> leaderboardItemBeanBaseResponse,
                                BaseResponse<List<BannerBean>> listBaseResponse2) throws Exception {
                            // These side effects run inside the zip function, before onNext calls
                            // showLeaderboardPage. The item data and banner data are passed
                            // unchecked and may be null.
                            mRootView.showLeaderboardItem(leaderboardItemBeanBaseResponse.getData());
                            mRootView.showPageBanners(listBaseResponse2.getData());
                            return listBaseResponse;
                        }
                    }
            );
        } else {
            observable = mModel.loadLeaderboardPage(type, page, pageSize);
        }

        observable.doOnSubscribe(disposable -> {
            if (!isRefresh) {
                mRootView.showLoading();
            }
        }).doFinally(() -> {
            if (!isRefresh) {
                mRootView.hideLoading();
            }
        }).doOnError(throwable -> {
            if (isRefresh) {
                mRootView.showLeaderboardLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<LeaderboardItemBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<LeaderboardItemBean>> response) {
                mRootView.showLeaderboardPage(response.getData());
            }
        });
    }

    public void loadRankList(int type, int page, int pageSize) {
        // No showLoading or hideLoading here. On failure, showLeaderboardPageEmpty is called and
        // then mErrorHandler gets the error.
        mModel.loadLeaderboardPage(type, page, pageSize)
                .doOnError(throwable -> mRootView.showLeaderboardPageEmpty())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LeaderboardItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LeaderboardItemBean>> response) {
                        List<LeaderboardItemBean> data = response.getData();

                        // Null or empty data skips the loop but is still passed to
                        // showLeaderboardPage.
                        if (!ListUtils.isEmpty(data)) {
                            for (LeaderboardItemBean bean : data) {
                                bean.setItemType(0);
                            }
                        }

                        mRootView.showLeaderboardPage(data);
                    }
                });
    }
}
