/*
 * Fetches one page of the user's feedback records and passes it to the view as received. The
 * caller supplies the page number and size, and the presenter keeps no list or paging state of its
 * own. Loading is shown and hidden around the request unless it is silent. Failures go to
 * errorHandler. onDestroy clears the injected fields.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.SuggestRecordBean;
import com.up.thumbs.yc.model.contract2.SuggestRecordModel;
import com.up.thumbs.yc.model.contract2.SuggestRecordView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SuggestFeedbackRecordPresenter extends BasePresenter<SuggestRecordModel, SuggestRecordView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SuggestFeedbackRecordPresenter(SuggestRecordModel model, SuggestRecordView rootView) {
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
     * pageNum and pageSize go to the model unchanged; no range check or default is applied here.
     */
    public void loadFeedbackRecords(int pageNum, int pageSize, boolean isSilent) {
        mModel.getSuggestRecords(pageNum, pageSize).doOnSubscribe(disposable -> {
            // Silent loads skip both showLoading and hideLoading, so the pair always stays
            // matched.
            if (!isSilent) {
                mRootView.showLoading();
            }
        }).doFinally(() -> {
            if (!isSilent) {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<SuggestRecordBean>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<SuggestRecordBean>> response) {
                // response.getData() is forwarded as is, whether it is null, empty or full;
                // nothing is kept here.
                mRootView.showSuggestRecords(response.getData());
            }
        });
    }
}
