/*
 * Model with no requests of its own: it keeps the repository manager from its constructor,
 * receives Gson and the Application by field injection, and sets both to null in onDestroy.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.contract.CouponModel;

import javax.inject.Inject;

public class SendFlowersDialogModel extends BaseModel implements CouponModel {


    @Inject
    public SendFlowersDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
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
