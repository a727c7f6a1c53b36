/*
 * Produces PurchaseSuccessPresenter objects for Dagger's Factory interface, keeping six providers
 * and asking them for values only in get(). That method hands the plain model and view to the
 * constructor via newInstance, then uses PurchaseSuccessPresenterMembersInjector to set the error
 * handler, application, image loader and app manager.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract4.PlainModel;
import com.up.thumbs.yc.model.contract4.PlainView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseSuccessPresenterFactory implements Factory<PurchaseSuccessPresenter> {
	/**
	 * Kept as a provider rather than a value, so the model is looked up again on each get() call.
	 */
	private final Provider<PlainModel> modelProvider;
	private final Provider<PlainView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public PurchaseSuccessPresenterFactory(Provider<PlainModel> modelProvider,
			Provider<PlainView> viewProvider,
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
	public PurchaseSuccessPresenter get() {
		// Every call constructs a separate presenter, and all six providers are queried again, so
		// instance sharing between calls depends only on those providers' scoping.
		PurchaseSuccessPresenter purchaseSuccessPresenter = newInstance(modelProvider.get(), viewProvider.get());
		// Runs only after the constructor has finished, so the presenter's constructor must not
		// depend on these four fields being set by this factory.
		PurchaseSuccessPresenterMembersInjector.injectErrorHandler(purchaseSuccessPresenter, errorHandlerProvider.get());
		PurchaseSuccessPresenterMembersInjector.injectApplication(purchaseSuccessPresenter, applicationProvider.get());
		PurchaseSuccessPresenterMembersInjector.injectImageLoader(purchaseSuccessPresenter, imageLoaderProvider.get());
		PurchaseSuccessPresenterMembersInjector.injectAppManager(purchaseSuccessPresenter, appManagerProvider.get());
		return purchaseSuccessPresenter;
	}

	public static PurchaseSuccessPresenterFactory create(Provider<PlainModel> modelProvider,
			Provider<PlainView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		// Equivalent to the constructor; the six provider types differ, so swapped arguments are
		// caught at compile time.
		return new PurchaseSuccessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Constructs with model and view only; none of the four field writes from get() happen here.
	 */
	public static PurchaseSuccessPresenter newInstance(PlainModel model, PlainView rootView) {
		return new PurchaseSuccessPresenter(model, rootView);
	}
}
