/*
 * Has no requests of its own. Dagger builds it with the repository manager and injects Gson and
 * Application into its fields, and onDestroy clears both after the base cleanup.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.contract4.PlainModel;

import javax.inject.Inject;

public class PurchaseSuccessModel extends BaseModel implements PlainModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PurchaseSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
