/*
 * Loads leaderboard pages from LeaderboardModel and hands them to LeaderboardView as flat lists of
 * rows tagged with item types. loadZippedLeaderboard combines a page with a separate single entry
 * and, on page 1, places that entry and a blank row ahead of the ranked rows. loadLeaderboardPage
 * fetches a page on its own and tags each row as a ranked row. Both methods send errors through an
 * ErrorHandleSubscriber built on the injected RxErrorHandler.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.contract4.LeaderboardModel;
import com.up.thumbs.yc.model.contract4.LeaderboardView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LeaderboardsPresenter extends BasePresenter<LeaderboardModel, LeaderboardView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LeaderboardsPresenter(LeaderboardModel model, LeaderboardView rootView) {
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

    /**
     * zip emits only once both requests have produced a response; if either request fails, the
     * combined stream fails and onNext is never called. When silent is true, no loading indicator
     * is shown.
     */
    public void loadZippedLeaderboard(int type, final int page, int pageSize, final boolean silent) {
        Observable.zip(
                mModel.loadLeaderboard(type, page, pageSize),
                mModel.loadLeaderboardItem(type),
                new BiFunction<BaseResponse<List<LeaderboardItemBean>>, BaseResponse<LeaderboardItemBean>, BaseResponse<List<LeaderboardItemBean>>>() {
                    @Override
                    public BaseResponse<List<LeaderboardItemBean>> apply(BaseResponse<List<LeaderboardItemBean>> listBaseResponse, BaseResponse<LeaderboardItemBean> leaderboardItemBeanBaseResponse) throws Exception {
                        // The list is changed in place and the original response object is
                        // returned, so the view receives the model's own list with the extra rows
                        // inserted.
                        List<LeaderboardItemBean> leaderboardItemBeans = listBaseResponse.getData();
                        // Header rows are added only when page is 1 and the page is not empty;
                        // otherwise the single item is dropped. For example, a page of 10 rows
                        // becomes 12: the single item at index 0, a blank row at 1, and ranked
                        // rows from index 2.
                        if (page == 1 && !ListUtils.isEmpty(leaderboardItemBeans)) {
                            for (LeaderboardItemBean bean : leaderboardItemBeans) {
                                bean.setItemType(0);
                            }
                            // Put the single item (item type 1) and an empty item in front of the list
                            LeaderboardItemBean leaderboardItemBean = leaderboardItemBeanBaseResponse.getData();
                            // Item type 1 marks the single entry and type 0 marks ranked rows; the
                            // blank row at index 1 keeps whatever type its no-argument constructor
                            // sets.
                            leaderboardItemBean.setItemType(1);
                            leaderboardItemBeans.add(0, leaderboardItemBean);
                            leaderboardItemBeans.add(1, new LeaderboardItemBean());
                        }
                        return listBaseResponse;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
                            mRootView.showLoading();
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // hideLoading is controlled by the same silent flag as showLoading, so the
                        // two calls always come in pairs.
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LeaderboardItemBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LeaderboardItemBean>> response) {
                        mRootView.showLeaderboard(response.getData());
                    }
                });
    }

    /**
     * Loads one page without the single entry and always shows loading. On failure, doOnError
     * first tells the view to show its empty state, and then the error handler also reports the
     * error.
     */
    public void loadLeaderboardPage(int type, int page, int pageSize) {
        mModel.loadLeaderboard(type, page, pageSize)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.showLeaderboardEmpty();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LeaderboardItemBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LeaderboardItemBean>> response) {
                        List<LeaderboardItemBean> data = response.getData();
                        // A null or empty page skips the tagging but is still passed to the view,
                        // so showLeaderboard must accept null or empty input.
                        if (!ListUtils.isEmpty(data)) {
                            for (LeaderboardItemBean bean : data) {
                                bean.setItemType(0);
                            }
                        }
                        mRootView.showLeaderboard(data);
                    }
                });
    }
}
