/*
 * Writes four dependencies straight into a PostProofPresenter's fields, one static method per
 * field, storing each value exactly as passed.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostProofPresenterMembersInjector {

	/**
	 * Assigns a field of another class directly, so mErrorHandler and its three siblings must stay
	 * visible to this package under these exact names.
	 */
	public static void injectErrorHandler(PostProofPresenter instance,
			RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}

	public static void injectApplication(PostProofPresenter instance,
			Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(PostProofPresenter instance,
			ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectAppManager(PostProofPresenter instance,
			AppManager appManager) {
		instance.mAppManager = appManager;
	}
}
