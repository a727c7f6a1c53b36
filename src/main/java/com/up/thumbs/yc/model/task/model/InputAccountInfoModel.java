/*
 * Sends the requests that create and update a withdraw account. Each method maps its arguments
 * onto the matching ApiService call, subscribes on the io scheduler, observes on the main thread
 * and composes BaseResponseTransformer.transformResponse(). Both return an Observable of an
 * untyped BaseResponse. The injected Gson and Application are held only until onDestroy clears
 * them.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.model.contract4.SubmitModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InputAccountInfoModel extends BaseModel implements SubmitModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public InputAccountInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The API call gets its arguments in a new order: upi goes before bankCardNo, the reverse of
     * this method's own parameter list. type through address keep their places.
     */
    @Override
    public Observable<BaseResponse<Object>> createWithdrawAccount(int type, String name, String mobile, String email, String address, String bankCardNo, String upi, String ifscCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createWithdrawAccount(type, name, mobile, email, address, upi, bankCardNo, ifscCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * Updates the account identified by id. Here name comes before type, unlike
     * createWithdrawAccount, so positional callers must follow this order.
     */
    @Override
    public Observable<BaseResponse<Object>> updateWithdrawAccount(String name, int type, String mobile, String email, String address, String bankCardNo, String upi, String ifscCode, int id) {
        // The id, which this method takes last, goes first to the API call. Then come type and
        // name, the reverse of this method's name-first order, and, as in createWithdrawAccount,
        // upi before bankCardNo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateWithdrawAccount(id, type, name, mobile, email, address, upi, bankCardNo, ifscCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
