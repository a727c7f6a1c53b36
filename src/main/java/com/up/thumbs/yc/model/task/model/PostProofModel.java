/*
 * Uploads an image file and sends the completion of a task. uploadFile wraps a local path in a
 * multipart part, posts it through uploadImage and yields an UploadFileBean. submitUpload sends a
 * task id, a picture URL and a remark to completeTask. The two return separate Observables, and
 * this class does not link one to the other.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.model.contract4.UploadModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostProofModel extends BaseModel implements UploadModel{
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PostProofModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UploadFileBean>> uploadFile(String uri) {
        // 创建 RequestBody
        File file = new File(uri);
        // The media type is always image/jpeg, whatever the file's real format. OkHttp reads the
        // file when it writes the body, not here, so a missing path fails only once the request
        // runs. uri is used as a plain file path and is not parsed as a URI.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form field is named "file", and the part's filename is the last segment of the path,
        // so "/sdcard/a.jpg" gives "a.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);


        // The upload runs on the io scheduler, the result arrives on the main thread, and the
        // response passes through BaseResponseTransformer.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * The pictureUrl and remark are sent as given, and taskId is already a string here.
     */
    @Override
    public Observable<BaseResponse<Object>> submitUpload(String taskId, String pictureUrl, String remark) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).completeTask(taskId, pictureUrl, remark).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(BaseResponseTransformer.transformResponse());
    }
}
