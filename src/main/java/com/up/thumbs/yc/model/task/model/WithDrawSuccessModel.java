/*
 * Holds injected Gson and Application references for the withdrawal success screen, makes no
 * requests of its own, and releases both in onDestroy after the base class cleanup.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.contract4.ExtraModel;

import javax.inject.Inject;

/**
 * ================================================
 * 提现成功
 * ================================================
 */
public class WithDrawSuccessModel extends BaseModel implements ExtraModel {
    @Inject
    Gson gson;
    @Inject
    Application application;


    /**
     * Only the repository manager is taken here; gson and application arrive afterwards through
     * field injection.
     */
    @Inject
    public WithDrawSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
