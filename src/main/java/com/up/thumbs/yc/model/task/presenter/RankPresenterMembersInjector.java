/*
 * Sets four dependencies on a RankPresenter by writing its fields directly, one static method
 * each, with every value stored as passed.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankPresenterMembersInjector {

	/**
	 * Reaches into another class's field, so mErrorHandler and its three siblings must keep these
	 * names and stay visible to this package.
	 */
	public static void injectErrorHandler(RankPresenter instance,
			RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}

	public static void injectApplication(RankPresenter instance,
			Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(RankPresenter instance,
			ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectAppManager(RankPresenter instance,
			AppManager appManager) {
		instance.mAppManager = appManager;
	}
}
