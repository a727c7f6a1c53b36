/*
 * Drives a post's detail screen: one call loads the post, another pages through its comments, and
 * three more send a like, a comment or a rose. Every request subscribes with an
 * ErrorHandleSubscriber on the injected RxErrorHandler, so failures are handled there and onNext
 * sees only successful answers, each checked against a missing view. The comment list and page
 * number persist across calls: a refresh starts again at page 1, load-more asks for the next page,
 * and the page number moves only on success.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.model.contract.PostDetailsModel;
import com.up.thumbs.yc.model.contract.PostDetailsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of a post's details: the post, pages of its comments, and a like, a comment or a rose
 * for it.
 */
public class PostDetailsPresenter extends BasePresenter<PostDetailsModel, PostDetailsView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /** Every comment loaded so far; the view is handed this list. */
    private final List<PostDetailsForMessageBean> mComments = new ArrayList<>();
    /**
     * The last comment page loaded; advanced only in onNext.
     */
    private int mPageNum = 1;
    /**
     * Page size and full-page test: fewer than 20 back means the last page.
     */
    private final int mPageSize = 20;

    @Inject
    public PostDetailsPresenter(PostDetailsModel model, PostDetailsView rootView) {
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
     * Loads only the post; its comments come through getMessageList, so a screen calls both.
     */
    public void getPostDetails(String postId) {
        mModel.fetchPostDetails(postId).subscribe(new ErrorHandleSubscriber<BaseResponse<PostDetailsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PostDetailsBean> response) {
                if (mRootView != null) {
                    mRootView.showPostDetails(response.getData());
                }
            }
        });
    }

    /**
     * A refresh loads page 1 again; otherwise the page after the last one loaded. When it ends, the
     * view's refresh (showLoading) or load-more (hideLoading) animation stops, and load-more stays
     * on while a page comes back full. The count of all comments comes with each of them (total).
     */
    public void getMessageList(String postId, final boolean refresh, boolean hasData) {
        // E.g. after pages 1 to 3, load-more asks for 4; refresh asks for 1 whatever was loaded.
        final int pageNum = refresh ? 1 : mPageNum + 1;
        // doFinally runs on success and on error, so the refresh or load-more animation stops
        // either way.
        mModel.fetchComments(postId, pageNum, mPageSize).doFinally(() -> {
            if (mRootView == null) {
                return;
            }
            if (refresh) {
                mRootView.showLoading();
            } else {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PostDetailsForMessageBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<PostDetailsForMessageBean>> response) {
                if (mRootView == null) {
                    return;
                }
                // Set on success only, so after a failed load-more the same page is asked for next
                // time.
                mPageNum = pageNum;
                if (refresh) {
                    // The old comments stay until the new page 1 has come, then are replaced.
                    mComments.clear();
                }
                List<PostDetailsForMessageBean> page = response.getData();
                // Judged from this page alone: 20 comments keep load-more on, 13 or a null page
                // turn it off.
                mRootView.setLoadMoreEnabled(page != null && page.size() >= mPageSize);
                if (page != null) {
                    mComments.addAll(page);
                }
                // With comments, the first one's total counts them all, e.g. 57 while 20 are
                // loaded; an empty or null page falls back to the number loaded so far, e.g. 40
                // after a load-more that returns nothing.
                int total = ListUtils.isEmpty(page) ? mComments.size() : page.get(0).getTotal();
                // The same mComments list is passed every time, so the view holds a live reference
                // to it.
                mRootView.showComments(mComments, total);
            }
        });
    }

    /**
     * Likes the post; on success the view counts the like.
     */
    public void thumbUp(final String postId) {
        mModel.likePost(postId).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                if (mRootView != null) {
                    // postId is captured when the like is sent and goes back with the backend's
                    // message.
                    mRootView.showPostLiked(postId, response.getMsg());
                }
            }
        });
    }

    /**
     * Comments on the post; on success the view reloads it.
     */
    public void sendComment(String postId, String content) {
        // content is sent as given; nothing here checks it for emptiness.
        mModel.submitComment(postId, content).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                if (mRootView != null) {
                    mRootView.showCommentSent(response.getMsg());
                }
            }
        });
    }

    /**
     * Gives the post's author a rose; on success the view counts it.
     */
    public void sendRose(final String postId) {
        mModel.rosePost(postId).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                if (mRootView != null) {
                    // postId is captured so the view can match the rose to the post it shows.
                    mRootView.showRoseSent(postId, response.getMsg());
                }
            }
        });
    }
}
