/*
 * Writes four dependencies straight into a TaskListPresenter's fields, one static method per
 * field, storing each value exactly as passed.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskListPresenterMembersInjector {

	/**
	 * Uses field names without the m prefix, matching TaskListPresenter; renaming or hiding
	 * errorHandler or its siblings breaks these assignments.
	 */
	public static void injectErrorHandler(TaskListPresenter instance,
			RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	public static void injectApplication(TaskListPresenter instance,
			Application application) {
		instance.application = application;
	}

	public static void injectImageLoader(TaskListPresenter instance,
			ImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectAppManager(TaskListPresenter instance,
			AppManager appManager) {
		instance.appManager = appManager;
	}
}
