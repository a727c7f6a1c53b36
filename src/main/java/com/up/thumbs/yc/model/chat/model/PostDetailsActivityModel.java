/*
 * Supplies the post detail screen's requests: loading a post, paging its comments, sending a
 * comment, sending a rose and liking. Each method obtains ApiService from the repository manager
 * and returns an Observable that subscribes on the IO scheduler, observes on the main thread and
 * runs through BaseResponseTransformer.transformResponse. Gson and Application are field injected
 * and cleared in onDestroy.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.model.contract.PostDetailsModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息
 *
 */
public class PostDetailsActivityModel extends BaseModel implements PostDetailsModel {


    @Inject
    public PostDetailsActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitComment(String postId, String content) {
        // postId and content pass to sendPostMessage as given; empty content is not rejected here.
        Observable<BaseResponse<Object>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).sendPostMessage(postId, content);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<List<PostDetailsForMessageBean>>> fetchComments(String postId, int pageNum, int pageSize) {
        // The paging values go to listPostMessages unchanged: for example, pageNum 2 with pageSize
        // 20 is sent as exactly those two numbers. No range check is made here.
        Observable<BaseResponse<List<PostDetailsForMessageBean>>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).listPostMessages(postId, pageNum, pageSize);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> rosePost(String postId) {
        // Only the post id reaches rosePost; no flower count is sent with it.
        Observable<BaseResponse<Object>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).rosePost(postId);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<PostDetailsBean>> fetchPostDetails(String postId) {
        // Returns a single PostDetailsBean for the id rather than a list.
        Observable<BaseResponse<PostDetailsBean>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).getPostDetail(postId);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> likePost(String postId) {
        // Same thumbUpPost call and thread setup as the other models' likePost.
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
        // The fields are cleared after super.onDestroy, so they are null for any later use of this
        // model.
        this.gson = null;
        this.application = null;
    }
}
