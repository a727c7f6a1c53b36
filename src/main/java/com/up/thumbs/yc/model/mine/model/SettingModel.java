/*
 * Backs the ProfileModel contract with three ApiService calls: uploading a local image, setting
 * the avatar from a URL string, and logging out. Each call returns an Observable that runs the
 * request on the IO scheduler, delivers on the Android main thread and passes through
 * BaseResponseTransformer. Nothing is sent until the Observable is subscribed. onDestroy drops the
 * injected Gson and Application references.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.ProfileModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingModel extends BaseModel implements ProfileModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UploadFileBean>> uploadFile(String imagePath) {
        // The path is not checked here. A missing or unreadable file only shows up when OkHttp
        // writes the body during the request, and it then arrives as an error on the returned
        // Observable.
        File file = new File(imagePath);
        // The body is always labelled image/jpeg and is sent under the form field "file" with the
        // file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .uploadImage(filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<UserVO>> setAvatar(String fileUrl) {
        // fileUrl is sent as given; this model does not link it to an earlier upload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .setAvatar(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> logout() {
        // A logout request built on the same chain; any local session clearing is left to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
