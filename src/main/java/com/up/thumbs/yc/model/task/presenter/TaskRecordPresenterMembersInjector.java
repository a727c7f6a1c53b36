/*
 * Static setters, one per injected field of TaskRecordPresenter. Each setter assigns its field
 * directly, so those fields cannot be private. No setter reads another field, so they may run in
 * any order.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the injected fields of a TaskRecordPresenter (TaskRecordPresenterFactory calls it after
 * the constructor). Values, null included, are stored as given.
 */
public final class TaskRecordPresenterMembersInjector {

    public static void injectErrorHandler(TaskRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TaskRecordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TaskRecordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TaskRecordPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
