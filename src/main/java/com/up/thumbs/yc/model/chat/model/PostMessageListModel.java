/*
 * Supplies the post list screen's requests: a sorted page of posts, the banner list and liking a
 * post. Each request comes from ApiService obtained through the repository manager, subscribes on
 * the IO scheduler, observes on the main thread and goes through
 * BaseResponseTransformer.transformResponse. Gson and Application are field injected and set to
 * null in onDestroy.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.model.contract.PostMessageModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息
 *
 */
public class PostMessageListModel extends BaseModel implements PostMessageModel {


    @Inject
    public PostMessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * sort, pageNum and pageSize pass to listPosts unchanged. A null sort is not rejected here.
     */
    @Override
    public Observable<BaseResponse<List<PostMessageItemBean>>> fetchPostMessages(String sort, int pageNum, int pageSize) {
        Observable<BaseResponse<List<PostMessageItemBean>>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).listPosts(sort, pageNum, pageSize);
        // subscribeOn moves the network call off the main thread, and observeOn brings results
        // back to it, so callers can touch views in their callbacks.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<List<BannerBean>>> fetchBanners() {
        // The banner request always passes the fixed argument 2 to getBanners; callers cannot
        // choose another value.
        Observable<BaseResponse<List<BannerBean>>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).getBanners(2);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> likePost(String postId) {
        // postId is forwarded unchanged. Results are delivered on the main thread like the
        // other requests.
        Observable<BaseResponse<Object>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).thumbUpPost(postId);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null once onDestroy has run, so nothing in this model may use them
        // afterwards.
        this.gson = null;
        this.application = null;
    }
}
