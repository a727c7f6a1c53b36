/*
 * Model with no requests of its own: it keeps the repository manager passed to the constructor,
 * receives Gson and the Application by field injection, and sets both to null in onDestroy.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.yc.model.contract.IndexModel;

import javax.inject.Inject;

/**
 * 消息
 *
 */
public class ChatModel extends BaseModel implements IndexModel {


    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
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
