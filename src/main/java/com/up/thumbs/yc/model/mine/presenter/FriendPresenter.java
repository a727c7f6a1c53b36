/*
 * Loads a paged friend list for FriendListView. loadFriends fetches one page; on a refresh it zips
 * that page with the friend summary and banner requests, pushes summary and banners to the view
 * from inside the zip function, and passes on only the list response. The refresh flag also picks
 * the indicator: a refresh ends with finishRefresh, while a page load shows and hides the loading
 * view. On error the view gets showEmpty, and the error also reaches RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.FriendListModel;
import com.up.thumbs.yc.model.contract2.FriendListView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FriendPresenter extends BasePresenter<FriendListModel, FriendListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FriendPresenter(FriendListModel friendListModel, FriendListView friendListView) {
        super(friendListModel, friendListView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops the injected helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 加载朋友
     */
    public void loadFriends(int pageNum, int pageSize, boolean refresh) {

        Observable<BaseResponse<List<FriendItemBean>>> observable = null;
        if (refresh) {
            // zip emits only after all three requests answer, and if any of them fails the whole
            // chain fails, so no page, summary or banners are shown from that refresh.
            observable = Observable.zip(mModel.getFriendList(pageNum,
                    pageSize), mModel.getFriendSummary(), mModel.getBanners(), new Function3<BaseResponse<List<FriendItemBean>>,
                    BaseResponse<TotalFriendSummary>, BaseResponse<List<BannerBean>>, BaseResponse<List<FriendItemBean>>>() {
                @Override
                public BaseResponse<List<FriendItemBean>> apply(BaseResponse<List<FriendItemBean>> listBaseResponse,
                                                                BaseResponse<TotalFriendSummary> totalFriendSummaryBaseResponse,
                                                                BaseResponse<List<BannerBean>> bannersResponse) throws Exception {

                    // This runs inside the zip function, once per zipped emission and before
                    // onNext delivers the list page.
                    if (mRootView != null)
                        mRootView.showFriendSummary(totalFriendSummaryBaseResponse.getData(),bannersResponse.getData());

                    return listBaseResponse;
                }
            });
        }else{
            // A page load fetches only the list, so summary and banners are requested only on
            // refresh.
            observable = mModel.getFriendList(pageNum,
                    pageSize);
        }

        observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Only page loads show the loading view; a refresh is ended by finishRefresh
                // instead. This call has no null check, so the view must be attached when a page
                // load is subscribed.
                if (!refresh)
                    mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // The screen may be gone by the time the answer comes; its view is then null.
                if (mRootView == null)
                    return;
                if (refresh)
                    mRootView.finishRefresh();
                else
                    mRootView.hideLoading();
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mRootView == null)
                    return;
                // On error a refresh is finished here and again in doFinally; showEmpty runs for
                // both kinds of load.
                if (refresh) {
                    mRootView.finishRefresh();
                }
                mRootView.showEmpty();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<FriendItemBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<FriendItemBean>> listBaseResponse) {
                // The page is passed as received, without pageNum, so whether it replaces or
                // extends the list is left to showFriendList.
                if (mRootView != null)
                    mRootView.showFriendList(listBaseResponse.getData());
            }
        });
    }

    public void setUser(UserVO user) {
    }
}
