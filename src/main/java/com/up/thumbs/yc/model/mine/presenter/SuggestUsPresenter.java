/*
 * Runs the feedback form. loadSuggestTypes() builds the form's rows, uploadImage() sends a picked
 * image and hands the upload result to the view, and submitSuggestion() posts the chosen type,
 * text, order number and three image URLs. The image row built by loadSuggestTypes holds three
 * empty image beans, and submitSuggestion reads exactly three entries from the item it is given,
 * so the two sizes must agree. Network calls show loading on subscribe, hide it in doFinally, and
 * route failures to errorHandler.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.SuggestImgBean;
import com.up.thumbs.yc.entity.SuggestItemBean;
import com.up.thumbs.yc.entity.SuggestTypeBean;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.model.contract2.SuggestModel;
import com.up.thumbs.yc.model.contract2.SuggestView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SuggestUsPresenter extends BasePresenter<SuggestModel, SuggestView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SuggestUsPresenter(SuggestModel model, SuggestView rootView) {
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

    public void submitSuggestion(int type, String content, String orderNumber, SuggestItemBean itemBean) {
        // The item must hold at least three image entries. With fewer, get(1) or get(2) throws
        // before any request is made.
        List<SuggestImgBean> imgList = itemBean.getImgBeanList();
        // Each of the three slots is sent as a separate argument, so an unused slot sends whatever
        // getUrl() returns for an untouched image bean.
        mModel.submitSuggestion(type, content, orderNumber, imgList.get(0).getUrl(), imgList.get(1).getUrl(), imgList.get(2).getUrl())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        // The view may already be gone by the time the request is subscribed or
                        // finished, hence the null checks on every view call here.
                        mRootView.showLoading();
                    }
                }).doFinally(() -> {
            if (mRootView != null) {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                if (mRootView != null) {
                    mRootView.onSuccess();
                }
            }
        });
    }

    public void loadSuggestTypes(int itemValue) {
        List<SuggestItemBean> list = new ArrayList<>();
        // Rows are tagged 0 to 3 in list order: title, type choices, remark, image heading. The
        // last row is built from the image list alone.
        SuggestItemBean titleItem = new SuggestItemBean(0, "Please select type");
        list.add(titleItem);
        // Exactly one choice is marked when itemValue is between 1 and 5. For example, 3 marks
        // Withdraw. Any other value leaves all five unmarked.
        SuggestItemBean typeItem = new SuggestItemBean(1,
                Arrays.asList(new SuggestTypeBean[]{
                        new SuggestTypeBean("Suggestion", 1, itemValue == 1),
                        new SuggestTypeBean("Task", 2, itemValue == 2),
                        new SuggestTypeBean("Withdraw", 3, itemValue == 3),
                        new SuggestTypeBean("Bonus", 4, itemValue == 4),
                        new SuggestTypeBean("Others", 5, itemValue == 5),
                }));
        list.add(typeItem);
        SuggestItemBean remarkItem = new SuggestItemBean(2);
        list.add(remarkItem);
        SuggestItemBean imgItem = new SuggestItemBean(3);
        list.add(imgItem);
        // Three fresh image beans give the form three upload slots, matching the three URLs
        // submitSuggestion reads.
        SuggestItemBean imgListItem = new SuggestItemBean(
                Arrays.asList(new SuggestImgBean(), new SuggestImgBean(), new SuggestImgBean()));
        list.add(imgListItem);
        mRootView.showSuggestItems(list);
    }

    public void uploadImage(String uri) {
        // Nothing is stored here; the upload result reaches the view only through
        // showUploadResult.
        mModel.uploadFile(uri).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).doFinally(() -> {
            // The screen may be destroyed while the file uploads; its view is then null.
            if (mRootView != null) {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<UploadFileBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<UploadFileBean> response) {
                // A response that arrives after the view is gone is dropped without being shown.
                if (mRootView != null) {
                    mRootView.showUploadResult(response.getData());
                }
            }
        });
    }
}
