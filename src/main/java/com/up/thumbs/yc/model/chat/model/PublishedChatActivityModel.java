/*
 * Uploads an image and publishes a post. uploadFile wraps the file at the given path as an
 * image/jpeg multipart part named file and sends it with uploadImage; publishPost sends text
 * through the publishPost request. Both subscribe on the IO scheduler, observe on the main thread
 * and go through BaseResponseTransformer.transformResponse. Gson and Application are field
 * injected and cleared in onDestroy.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.model.contract.UploadModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布消息
 *
 */
public class PublishedChatActivityModel extends BaseModel implements UploadModel {

    @Inject
    public PublishedChatActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UploadFileBean>> uploadFile(String filePath) {
        File file = new File(filePath);
        // The media type is always image/jpeg, whatever the file holds. OkHttp reads the file only
        // when the body is written, so a missing path fails when the request is sent, not here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The part's file name is the last path segment: for example, "/data/pic/a.jpg" is sent in
        // form field "file" as "a.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Observable<BaseResponse<UploadFileBean>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImage(body);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());

    }

    @Override
    public Observable<BaseResponse<Object>> publishPost(String content) {
        // content is sent as given; empty text is not rejected here.
        Observable<BaseResponse<Object>> observable = mRepositoryManager.obtainRetrofitService(ApiService.class).publishPost(content);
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

}
