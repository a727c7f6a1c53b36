/*
 * Sets four dependencies on a TaskHomePresenter by assigning its fields directly, one static
 * method per field, with each value stored unchanged.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskHomePresenterMembersInjector {

	/**
	 * Targets fields named without the m prefix used by the other presenters here, so renaming
	 * errorHandler or its siblings breaks these methods.
	 */
	public static void injectErrorHandler(TaskHomePresenter instance,
			RxErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

	public static void injectApplication(TaskHomePresenter instance,
			Application application) {
		instance.application = application;
	}

	public static void injectImageLoader(TaskHomePresenter instance,
			ImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectAppManager(TaskHomePresenter instance,
			AppManager appManager) {
		instance.appManager = appManager;
	}
}
