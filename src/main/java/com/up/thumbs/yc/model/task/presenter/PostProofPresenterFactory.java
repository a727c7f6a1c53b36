/*
 * Creates PostProofPresenter objects through Dagger's Factory interface, holding six providers and
 * resolving them only inside get(). The model and view go to the constructor through newInstance,
 * and the other four dependencies are then written into fields by
 * PostProofPresenterMembersInjector.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract4.UploadModel;
import com.up.thumbs.yc.model.contract4.UploadView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostProofPresenterFactory implements Factory<PostProofPresenter> {
	/**
	 * Stored unresolved; none of these providers is asked for a value until get() runs.
	 */
	private final Provider<UploadModel> modelProvider;
	private final Provider<UploadView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public PostProofPresenterFactory(Provider<UploadModel> modelProvider,
			Provider<UploadView> viewProvider,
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
	public PostProofPresenter get() {
		// A new presenter is made on every call, and every provider is queried again, so whether
		// two calls share a model or view depends only on how those providers are scoped.
		PostProofPresenter postProofPresenter = newInstance(modelProvider.get(), viewProvider.get());
		// These field writes run after the constructor returns, so the presenter's constructor
		// cannot rely on these four values being set.
		PostProofPresenterMembersInjector.injectErrorHandler(postProofPresenter, errorHandlerProvider.get());
		PostProofPresenterMembersInjector.injectApplication(postProofPresenter, applicationProvider.get());
		PostProofPresenterMembersInjector.injectImageLoader(postProofPresenter, imageLoaderProvider.get());
		PostProofPresenterMembersInjector.injectAppManager(postProofPresenter, appManagerProvider.get());
		return postProofPresenter;
	}

	/**
	 * Same as the constructor; each provider type differs, so arguments passed in the wrong order
	 * fail to compile.
	 */
	public static PostProofPresenterFactory create(Provider<UploadModel> modelProvider,
			Provider<UploadView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		return new PostProofPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Calls only the constructor, so a presenter built here gets none of the four field writes
	 * that get() adds.
	 */
	public static PostProofPresenter newInstance(UploadModel model, UploadView rootView) {
		return new PostProofPresenter(model, rootView);
	}
}
