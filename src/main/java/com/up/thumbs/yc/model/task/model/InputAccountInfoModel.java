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

/**
 * Creates and updates withdraw accounts. Both calls subscribe on io, deliver on the main thread
 * and go through BaseResponseTransformer.
 */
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
     * Creates a new account. The fields are forwarded as given, with no validation or null checks
     * here.
     */
    @Override
    public Observable<BaseResponse<Object>> submitTask(int accountType, String realName, String bankName, String cardNumber, String ifsc, String upiId, String scanImgUrl, String mobileNo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createWithdrawAccount(accountType, realName, bankName, cardNumber, ifsc, scanImgUrl, upiId, mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * Updates the account identified by accountId. Here realName comes before accountType, unlike
     * submitTask, so positional callers must follow this order.
     */
    @Override
    public Observable<BaseResponse<Object>> submitTaskWithId(String realName, int accountType, String bankName, String cardNumber, String ifsc, String upiId, String scanImgUrl, String mobileNo, int accountId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateWithdrawAccount(accountId, accountType, realName, bankName, cardNumber, ifsc, scanImgUrl, upiId, mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
