/*
 * Loads one feed tab page by page for PostMessageView and sends likes through PostMessageModel.
 * getPostList keeps mPosts, mBanners and mPageNum between calls. A refresh zips page 1 with the
 * banners and rebuilds the list, and a load-more appends the next page to it. The view is always
 * handed the same mPosts instance. Every callback checks mRootView first because a response can
 * arrive after onDestroy.
 */
package com.up.thumbs.yc.model.chat.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.model.contract.PostMessageModel;
import com.up.thumbs.yc.model.contract.PostMessageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of one tab of the post feed: pages of posts in the tab's sort order, with the chat
 * banners as a row above them, and likes.
 */
public class PostMessageListPresenter extends BasePresenter<PostMessageModel, PostMessageView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /** Every row loaded so far, the banner row first; the view is handed this list. */
    private final List<PostMessageItemBean> mPosts = new ArrayList<>();
    /**
     * Set only while zipping a refresh, and read in that same refresh's onNext to build the banner
     * row.
     */
    private List<BannerBean> mBanners;
    /**
     * Last page that came back successfully; 1 before any load.
     */
    private int mPageNum = 1;
    private final int mPageSize = 20;

    @Inject
    public PostMessageListPresenter(PostMessageModel model, PostMessageView rootView) {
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
     * A refresh loads page 1 and the banners again; otherwise the page after the last one loaded.
     * When it ends, the view's refresh (showLoading) or load-more (hideLoading) animation stops, and
     * load-more stays on while a page comes back full.
     */
    public void getPostList(String sort, final boolean refresh, boolean hasData) {
        // E.g. after pages 1 to 3 have loaded, mPageNum is 3 and a load-more asks for page 4; a
        // refresh asks for 1 whatever mPageNum holds.
        final int pageNum = refresh ? 1 : mPageNum + 1;
        Observable<BaseResponse<List<PostMessageItemBean>>> posts = mModel.fetchPostMessages(sort, pageNum, mPageSize);
        if (refresh) {
            // zip emits only when both calls answer, so if the banners fail the whole refresh
            // fails and the list is left as it was.
            posts = Observable.zip(posts, mModel.fetchBanners(), (response, banners) -> {
                mBanners = banners.getData();
                return response;
            });
        }
        posts.doFinally(() -> {
            if (mRootView == null) {
                return;
            }
            if (refresh) {
                mRootView.showLoading();
            } else {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PostMessageItemBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<PostMessageItemBean>> response) {
                if (mRootView == null) {
                    return;
                }
                // mPageNum moves only here, on success, so after a failed load-more the next call
                // asks for the same page again.
                mPageNum = pageNum;
                if (refresh) {
                    mPosts.clear();
                    // The banner row is an item of type 2 at index 0; with no banners the list
                    // starts straight with posts.
                    if (!ListUtils.isEmpty(mBanners)) {
                        PostMessageItemBean bannerRow = new PostMessageItemBean();
                        bannerRow.setItemType(2);
                        bannerRow.setBanners(mBanners);
                        mPosts.add(bannerRow);
                    }
                }
                List<PostMessageItemBean> page = response.getData();
                // A full page means more may follow: 20 of 20 keeps load-more on, while 7, or a
                // null page, turns it off.
                mRootView.setLoadMoreEnabled(page != null && page.size() >= mPageSize);
                if (page != null) {
                    mPosts.addAll(page);
                }
                mRootView.showMessages(mPosts);
            }
        });
    }

    /**
     * Likes the post; on success the view counts the like on the row at position.
     */
    public void thumbUp(final int position, final String postId) {
        // No loading indicator here, and mPosts is not touched; the view updates the row itself.
        mModel.likePost(postId).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                if (mRootView != null) {
                    mRootView.showPostLiked(position, postId, response.getMsg());
                }
            }
        });
    }
}
