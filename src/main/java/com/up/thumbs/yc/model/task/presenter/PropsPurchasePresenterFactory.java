/*
 * Supplies PropsPurchasePresenter instances through Dagger's Factory interface from six stored
 * providers, which are resolved only when get() is called. The purchase model and view are passed
 * to the constructor through newInstance, and PropsPurchasePresenterMembersInjector then fills
 * four fields on the new object.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract4.PropsPurchaseModel2;
import com.up.thumbs.yc.model.contract4.PropsPurchaseView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PropsPurchasePresenterFactory implements Factory<PropsPurchasePresenter> {
	/**
	 * Only held here; the model provider and the five after it are first asked for values inside
	 * get().
	 */
	private final Provider<PropsPurchaseModel2> modelProvider;
	private final Provider<PropsPurchaseView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public PropsPurchasePresenterFactory(Provider<PropsPurchaseModel2> modelProvider,
			Provider<PropsPurchaseView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider
	) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	@Override
	public PropsPurchasePresenter get() {
		// Builds a new presenter each time and queries every provider again, so any sharing of the
		// model or view between calls comes from the providers' own scoping.
		PropsPurchasePresenter propsPurchasePresenter = newInstance(modelProvider.get(), viewProvider.get());
		// The four injections follow construction, so anything the presenter's constructor does
		// sees these fields before this factory has set them.
		PropsPurchasePresenterMembersInjector.injectErrorHandler(propsPurchasePresenter, errorHandlerProvider.get());
		PropsPurchasePresenterMembersInjector.injectApplication(propsPurchasePresenter, applicationProvider.get());
		PropsPurchasePresenterMembersInjector.injectImageLoader(propsPurchasePresenter, imageLoaderProvider.get());
		PropsPurchasePresenterMembersInjector.injectAppManager(propsPurchasePresenter, appManagerProvider.get());
		return propsPurchasePresenter;
	}

	public static PropsPurchasePresenterFactory create(Provider<PropsPurchaseModel2> modelProvider,
			Provider<PropsPurchaseView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		// Matches the public constructor; since the six provider types all differ, a misordered
		// argument is a compile error.
		return new PropsPurchasePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Skips field injection entirely, so the error handler, application, image loader and app
	 * manager stay unset by this path.
	 */
	public static PropsPurchasePresenter newInstance(PropsPurchaseModel2 model, PropsPurchaseView rootView) {
		return new PropsPurchasePresenter(model, rootView);
	}
}
