/*
 * Writes four dependencies into a RoseLevelUpPresenter's fields, one static method per field, with
 * each value assigned as given.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoseLevelUpPresenterMembersInjector {

	/**
	 * Sets the field on the other class directly, so mErrorHandler and the three other fields must
	 * stay visible here under exactly these names.
	 */
	public static void injectErrorHandler(RoseLevelUpPresenter instance,
			RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}

	public static void injectApplication(RoseLevelUpPresenter instance,
			Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(RoseLevelUpPresenter instance,
			ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectAppManager(RoseLevelUpPresenter instance,
			AppManager appManager) {
		instance.mAppManager = appManager;
	}
}
