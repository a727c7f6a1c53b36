/*
 * Supplies the requests for listing posts through listMyPosts page by page and for liking a post.
 * Each method gets ApiService from the repository manager, subscribes on the IO scheduler,
 * observes on the main thread and passes the result through
 * BaseResponseTransformer.transformResponse. Gson and Application come by field injection and are
 * cleared in onDestroy.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.model.contract.MyPostMessageModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息
 *
 */
public class ChatRoomModel extends BaseModel implements MyPostMessageModel {


    @Inject
    public ChatRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyPostMessageItemBean>>> fetchMyPosts(int pageNum, int pageSize) {
        // pageNum and pageSize go to listMyPosts unchanged; no range check is made here.
        Observable<BaseResponse<List<MyPostMessageItemBean>>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).listMyPosts(pageNum, pageSize);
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
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Object>> likePost(String postId) {
        // Uses the same thumbUpPost request and thread setup as the likePost methods of the other
        // post models.
        Observable<BaseResponse<Object>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).thumbUpPost(postId);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
