/*
 * Lists the withdraw accounts and deletes one by id. These are the read and remove counterparts of
 * the create and update calls in InputAccountInfoModel. Both methods get the Retrofit ApiService
 * from the repository manager, subscribe on the io scheduler and observe on the main thread.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.app.utils.BaseResponseTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.contract4.WithdrawAccountModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MyAccountListModel extends BaseModel implements WithdrawAccountModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyAccountListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Each call sends a new getWithdrawAccounts request, and the list comes back as
     * MyWithdrawAccountBean items inside a BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<MyWithdrawAccountBean>>> loadWithdrawAccountList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWithdrawAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }

    /**
     * The int id goes straight to removeWithdrawAccount. The result is typed BaseResponse<Object>,
     * so a success carries no typed account data.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteWithdrawAccount(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .removeWithdrawAccount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse());
    }
}
