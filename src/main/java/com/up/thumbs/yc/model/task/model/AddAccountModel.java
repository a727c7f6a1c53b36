/*
 * A Dagger-built model that makes no network calls of its own: it gets the repository manager
 * through its constructor and a Gson and an Application through field injection, and drops both
 * fields on destroy.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.contract4.BaseModel2;

import javax.inject.Inject;

public class AddAccountModel extends BaseModel implements BaseModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AddAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
