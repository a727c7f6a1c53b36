/*
 * Sets four dependencies directly on a PropsPurchasePresenter, one static method per field,
 * storing each value as given.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropsPurchasePresenterMembersInjector {

	/**
	 * Assigns another class's field directly; renaming mErrorHandler or its three siblings, or
	 * hiding them from this package, breaks these methods.
	 */
	public static void injectErrorHandler(PropsPurchasePresenter instance,
			RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}

	public static void injectApplication(PropsPurchasePresenter instance,
			Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(PropsPurchasePresenter instance,
			ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectAppManager(PropsPurchasePresenter instance,
			AppManager appManager) {
		instance.mAppManager = appManager;
	}
}
