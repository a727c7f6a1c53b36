/*
 * Loads one feedback thread and turns it into rows for FeedbackView, and posts replies to it.
 * loadFeedbackDetail fetches the thread by id, puts the original feedback first as a type 1 row
 * with up to three pictures from buildPictures, then adds each message as a type 0 row labelled
 * either "TeamSupport" or with the logged-in user's masked mobile. sendReply submits text for a
 * thread id and hands the raw response back to the view. Both requests show loading when
 * subscribed, hide it in doFinally, and send errors to the injected RxErrorHandler.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.PhoneMaskUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FeedbackDetailBean;
import com.up.thumbs.yc.entity.FeedbackDetailInfoBean;
import com.up.thumbs.yc.entity.SuggestImgBean;
import com.up.thumbs.yc.model.contract2.FeedbackModel;
import com.up.thumbs.yc.model.contract2.FeedbackView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedbackDetailPresenter extends BasePresenter<FeedbackModel, FeedbackView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedbackDetailPresenter(FeedbackModel feedbackDetailModel, FeedbackView feedbackView) {
        super(feedbackDetailModel, feedbackView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops the injected helpers so they are not kept past
        // the screen's lifetime.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadFeedbackDetail(int id) {
        mModel.getFeedbackDetail(id)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Unlike the callbacks below, this call has no null check, so the view
                        // must be attached when the request is subscribed.
                        mRootView.showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // The screen may be destroyed before the answer comes; its view is then null.
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<FeedbackDetailInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<FeedbackDetailInfoBean> response) {
                // Returning here also skips the UserManager lookup below, which needs the view's
                // activity.
                if (mRootView == null) {
                    return;
                }
                List<FeedbackDetailBean> feedbackDetailBeans = new ArrayList<>();

                // The original feedback is added first as a type 1 row, so messages always follow
                // it; its picture list is null when no picture field is set.
                FeedbackDetailInfoBean data = response.getData();

                //先添加第一条
                feedbackDetailBeans.add(new FeedbackDetailBean(1, data.getGmtCreated(),
                        data.getContent(), buildPictures(data),data.getOrderNumber()));


                List<FeedbackDetailInfoBean.MessagesBean> messages = data.getMessages();
                if (!ListUtils.isEmpty(messages)) {
                    // The mobile is read once for the whole loop, and only when there is at least
                    // one message, since every non-support message shows the same masked number.
                    String mobile = UserManager.getInstance().getLoginUser(mRootView.getActivity()).getMobile();

                    for (FeedbackDetailInfoBean.MessagesBean message : messages) {
                        // Messages keep the order the server sent. A userType equal to
                        // TYPE_MEMBER_CUSTOMER_SERVICE is labelled "TeamSupport"; any other type
                        // is labelled with the masked mobile of the logged-in user.
                        feedbackDetailBeans.add(new FeedbackDetailBean(0,
                                message.getGmtCreated(), message.getContent(), message.getUserType(),
                                message.getUserType() == FeedbackDetailBean.TYPE_MEMBER_CUSTOMER_SERVICE ? "TeamSupport" : PhoneMaskUtils.mask(mobile)));
                    }
                }

                // The second argument is true only when the thread status is exactly 1; any other
                // status passes false.
                mRootView.showFeedbackList(feedbackDetailBeans, data.getStatus() == 1);
            }
        });
    }

    /**
     * 构建多张图片
     */
    private List<SuggestImgBean> buildPictures(FeedbackDetailInfoBean data) {
        // pictures stays null until a non-empty field is found, so all three empty gives null, not
        // an empty list. Example: picture1 empty, picture2 and picture3 set gives a list of two,
        // in that order.
        List<SuggestImgBean> pictures = null;
        if (!TextUtils.isEmpty(data.getPicture1())) {
            pictures = new ArrayList<>();
            pictures.add(new SuggestImgBean(data.getPicture1()));

        }

        if (!TextUtils.isEmpty(data.getPicture2())) {

            // Each later field may be the first non-empty one, so it creates the list itself when
            // the earlier fields left it null.
            if (pictures == null) {
                pictures = new ArrayList<>();
            }

            pictures.add(new SuggestImgBean(data.getPicture2()));

        }

        if (!TextUtils.isEmpty(data.getPicture3())) {

            if (pictures == null) {
                pictures = new ArrayList<>();
            }

            pictures.add(new SuggestImgBean(data.getPicture3()));
        }

        return pictures;
    }

    /**
     * 提交回复
     *
     * @param content 回复内容
     * @param id 吐槽ID
     */
    public void sendReply(String content, int id) {
        // The whole response goes to mRootView.handleFeedbackResult as is. Any result code inside
        // it is handled there, not here.
        mModel.submitFeedback(content, id)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // As in loadFeedbackDetail, showLoading is called without a null check, so
                        // the view must be attached when the reply is sent.
                        mRootView.showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                if (mRootView != null) {
                    mRootView.handleFeedbackResult(objectBaseResponse);
                }
            }
        });
    }
}
