/*
 * Loads the user's withdrawal records page by page and hands the growing list to the view.
 * loadRecords() sets pageNum back to 1 for a refresh or moves it forward for load-more, then asks
 * the model for that page. In onNext it clears the shared records list on refresh, appends the new
 * items, and passes the whole list to the view. Loading indicators and refresh completion hang off
 * the subscribe and finally hooks. onDestroy clears the injected fields.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.model.contract2.WithdrawRecordModel;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Desc 提现记录
 */
public class RecordWithdrawPresenter extends BasePresenter<WithdrawRecordModel, WithdrawRecordView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Holds every page loaded since the last refresh. This same list object is passed to
     * showWithdrawRecords on each successful load.
     */
    List<RecordWithDrawlItemBean> records = new ArrayList<>();
    /**
     * Pages start at 1, and pageNum holds the page last requested. For example, after a refresh
     * and two load-mores it is 3.
     */
    private int pageNum = 1;
    /**
     * Also the last-page threshold: a response with fewer than 20 items turns load-more off.
     */
    private int pageSize = 20;

    @Inject
    public RecordWithdrawPresenter(WithdrawRecordModel model, WithdrawRecordView rootView) {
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

    public void loadRecords(boolean isRefresh, boolean isSilent) {
        // Kept so the error hook can roll back. For example, pageNum 3 becomes 4 for the request
        // and returns to 3 if it fails.
        int lastPage = pageNum;
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        mModel.getWithdrawRecords(pageNum, pageSize)
                .doOnSubscribe(disposable -> {
                    // Refreshes and silent loads show no loading dialog here; a refresh reports
                    // completion through finishRefresh instead.
                    if (!isRefresh && !isSilent && mRootView != null) {
                        mRootView.showLoading();
                    }
                }).doOnError(throwable -> {
                    // A failed load leaves the page where it was and ends loading more, so the
                    // next load asks for the same page again.
                    pageNum = lastPage;
                    if (mRootView != null) {
                        mRootView.showContent();
                    }
                }).doFinally(() -> {
            // doFinally runs after success, error or disposal, so the matching refresh or loading
            // indicator is closed on every path.
            if (isRefresh) {
                if (mRootView != null) {
                    mRootView.finishRefresh();
                }
            } else {
                if (!isSilent && mRootView != null) {
                    mRootView.hideLoading();
                }
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecordWithDrawlItemBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<RecordWithDrawlItemBean>> response) {
                if (mRootView != null) {
                    // Clearing happens only on refresh and only once data arrives, so a failed
                    // refresh leaves the old list in place.
                    if (isRefresh) {
                        records.clear();
                    }
                    // No list, or a page shorter than pageSize, means there is nothing more to load
                    if (ListUtils.isEmpty(response.getData()) || response.getData().size() < pageSize) {
                        mRootView.setLoadMoreEnabled(false);
                    } else {
                        // A full page of exactly 20 items keeps load-more on even if it is the
                        // last page. The next request then returns an empty or short list and
                        // turns it off.
                        mRootView.setLoadMoreEnabled(true);
                    }
                    // An empty page still reaches the lines below, so the view gets the current
                    // list and leaves its loading state.
                    if (response != null && !ListUtils.isEmpty(response.getData())) {
                        records.addAll(response.getData());
                    }
                    mRootView.showWithdrawRecords(records);
                    mRootView.showContent();
                }
            }
        });
    }
}
