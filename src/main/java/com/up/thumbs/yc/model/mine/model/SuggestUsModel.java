/*
 * Submits a suggestion with a type, content, an order number and three picture strings, and
 * uploads images, through ApiService for the SuggestModel contract. Both calls return Observables
 * that make the request on the IO scheduler, deliver on the Android main thread and pass through
 * BaseResponseTransformer. Nothing is sent until they are subscribed. Image uploads build the same
 * multipart form as SettingModel.uploadFile.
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
import com.up.thumbs.yc.model.contract2.SuggestModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SuggestUsModel extends BaseModel implements SuggestModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SuggestUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<Object>> submitSuggestion(int type,
                                                             String content,
                                                             String orderNumber,
                                                             String picture1,
                                                             String picture2,
                                                             String picture3) {
        // submitFeedback receives content, orderNumber, type and then the three pictures, an order
        // different from this method's parameters, so keep the mapping in step when either side
        // changes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitFeedback(content, orderNumber, type, picture1, picture2, picture3)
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

    @Override
    public Observable<BaseResponse<UploadFileBean>> uploadFile(String imagePath) {
        // The path is not checked here. The file is only read when OkHttp writes the body during
        // the request, so a missing or unreadable file arrives as an error on the returned
        // Observable.
        File file = new File(imagePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The part is sent under the form field "file" with the file's own name and the image/jpeg
        // type set just above.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .uploadImage(filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
