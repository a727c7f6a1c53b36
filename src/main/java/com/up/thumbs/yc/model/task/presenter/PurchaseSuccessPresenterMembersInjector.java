/*
 * Injects four dependencies into a PurchaseSuccessPresenter by assigning its fields directly, one
 * static method per field and no checks on the values.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseSuccessPresenterMembersInjector {

	/**
	 * Direct field access means mErrorHandler and the other three target fields must stay
	 * reachable from this package and keep these names.
	 */
	public static void injectErrorHandler(PurchaseSuccessPresenter instance,
			RxErrorHandler errorHandler) {
		instance.mErrorHandler = errorHandler;
	}

	public static void injectApplication(PurchaseSuccessPresenter instance,
			Application application) {
		instance.mApplication = application;
	}

	public static void injectImageLoader(PurchaseSuccessPresenter instance,
			ImageLoader imageLoader) {
		instance.mImageLoader = imageLoader;
	}

	public static void injectAppManager(PurchaseSuccessPresenter instance,
			AppManager appManager) {
		instance.mAppManager = appManager;
	}
}
