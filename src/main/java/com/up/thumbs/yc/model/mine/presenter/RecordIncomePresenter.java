/*
 * Loads the paged income record list for IncomeRecordView. It keeps the current page number and an
 * accumulated list of records, so each loadRecords call either restarts at page 1 and replaces the
 * list, or moves to the next page and appends to it. The view always receives the whole
 * accumulated list, not just the new page. silent hides the loading view for page loads; a refresh
 * never shows it and ends with finishRefresh instead.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;
import com.up.thumbs.yc.model.contract2.IncomeRecordModel;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecordIncomePresenter extends BasePresenter<IncomeRecordModel, IncomeRecordView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Holds every record loaded since the last refresh; it is cleared only when a refresh answer
     * arrives, so a failed refresh keeps the old records.
     */
    List<RecordIncomeItemBean> mRecords = new ArrayList<>();
    /**
     * Number of the last requested page, starting at 1; loadRecords moves it before the request
     * and doOnError restores it.
     */
    private int mPageNum = 1;
    /**
     * Fixed page size, sent with each request and used to decide whether more pages may follow.
     */
    private int mPageSize = 20;

    @Inject
    public RecordIncomePresenter(IncomeRecordModel model, IncomeRecordView rootView) {
        super(model, rootView);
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

    public void loadRecords(final boolean refresh, final boolean silent) {
        // The old page is saved before it changes so doOnError can restore it. Example: after page
        // 3, a load more asks for page 4; if that fails mPageNum goes back to 3.
        final int lastPage = mPageNum;
        if (refresh) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        mModel.getIncomeRecords(mPageNum, mPageSize)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only a non-silent page load shows the loading view, and doFinally hides
                        // it under the same condition, so the two calls stay paired.
                        if (!refresh && !silent && mRootView != null)
                            mRootView.showLoading();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load leaves the page where it was and ends loading more, so the
                        // next load asks for the same page again.
                        mPageNum = lastPage;
                        if (mRootView != null)
                            mRootView.onLoadFinished();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // A refresh always ends with finishRefresh, silent or not.
                        if (refresh) {
                            if (mRootView != null)
                                mRootView.finishRefresh();
                        } else {
                            if (!silent && mRootView != null)
                                mRootView.hideLoading();
                        }

                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecordIncomeItemBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<RecordIncomeItemBean>> listBaseResponse) {
                if (mRootView != null) {
                    // Clearing only when the answer arrives keeps the old records until the new
                    // first page replaces them.
                    if (refresh)
                        mRecords.clear();
                    // No list or a page shorter than mPageSize (20) means there are no more pages
                    // and passes false. A full page of 20 passes true, even if it is the last.
                    if (ListUtils.isEmpty(listBaseResponse.getData()) || listBaseResponse.getData().size() < mPageSize) {
                        mRootView.setLoadMoreEnabled(false);  // 标记没有更多
                    } else {
                        mRootView.setLoadMoreEnabled(true);
                    }
                    if (listBaseResponse != null && !ListUtils.isEmpty(listBaseResponse.getData()))
                        mRecords.addAll(listBaseResponse.getData());
                    // The whole accumulated list goes to the view each time. Example: after pages
                    // 1 and 2 of 20 records each, it holds 40 records.
                    mRootView.showIncomeRecords(mRecords);
                    // onLoadFinished is called here on success and in doOnError on failure, so
                    // each load that ends in a response or an error reports that it finished.
                    mRootView.onLoadFinished();
                }
            }
        });
    }
}
