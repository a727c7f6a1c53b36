/*
 * Loads the user's own posts page by page and sends likes for the My Chat screen. Each call gets
 * an Rx stream from the model and subscribes with an ErrorHandleSubscriber, so failures go to the
 * injected RxErrorHandler and only successes reach onNext. mPosts and mPageNum are shared across
 * calls: the list grows as pages arrive, and the page number moves only when a page has come, so a
 * failed load asks for the same page next time.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.model.contract.MyPostMessageModel;
import com.up.thumbs.yc.model.contract.MyPostMessageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of "My Chat": pages of the user's own posts, and likes.
 */
public class ChatRoomPresenter extends BasePresenter<MyPostMessageModel, MyPostMessageView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /** Every post loaded so far; the view is handed this list. */
    private final List<MyPostMessageItemBean> mPosts = new ArrayList<>();
    /**
     * The last page loaded; the next load-more asks for one more.
     */
    private int mPageNum = 1;
    /**
     * Also the full-page test: a page shorter than 20 means there is no more to load.
     */
    private final int mPageSize = 20;

    @Inject
    public ChatRoomPresenter(MyPostMessageModel model, MyPostMessageView rootView) {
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
     * A refresh loads page 1 again; otherwise the page after the last one loaded. When it ends, the
     * view's refresh (showLoading) or load-more (hideLoading) animation stops, and load-more stays
     * on while a page comes back full.
     */
    public void getPostList(final boolean refresh, boolean hasData) {
        // E.g. after pages 1 and 2, mPageNum is 2, so load-more asks for 3 and refresh for 1.
        final int pageNum = refresh ? 1 : mPageNum + 1;
        // doFinally runs after success and failure alike, so the animation stops either way; the
        // view is checked first since it may be gone by then.
        mModel.fetchMyPosts(pageNum, mPageSize).doFinally(() -> {
            if (mRootView == null) {
                return;
            }
            if (refresh) {
                mRootView.showLoading();
            } else {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyPostMessageItemBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<MyPostMessageItemBean>> response) {
                if (mRootView == null) {
                    return;
                }
                // Set only here, on success, so a failed page is asked for again next time.
                mPageNum = pageNum;
                if (refresh) {
                    // Cleared only once the new page 1 has come, so the old list stays shown until
                    // then.
                    mPosts.clear();
                }
                List<MyPostMessageItemBean> page = response.getData();
                // Judged from this page alone: 20 posts keep load-more on, 7 or a null page turn
                // it off.
                mRootView.setLoadMoreEnabled(page != null && page.size() >= mPageSize);
                if (page != null) {
                    mPosts.addAll(page);
                }
                // The same list object every time, so the view holds a live reference that later
                // pages change.
                mRootView.showPosts(mPosts);
            }
        });
    }

    /**
     * Likes the post; on success the view counts the like on the row at position.
     */
    public void thumbUp(final int position, final String postId) {
        mModel.likePost(postId).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                if (mRootView != null) {
                    // The position and postId captured when the like was sent go back unchanged,
                    // with the backend's message.
                    mRootView.showPostLiked(position, postId, response.getMsg());
                }
            }
        });
    }
}
