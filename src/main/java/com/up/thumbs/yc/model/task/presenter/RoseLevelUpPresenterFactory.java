/*
 * Builds RoseLevelUpPresenter objects for Dagger's Factory interface, holding six providers and
 * resolving them only in get(). There the user account model and the view reach the constructor
 * through newInstance, and RoseLevelUpPresenterMembersInjector then sets the error handler,
 * application, image loader and app manager.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract4.UserAccountModel;
import com.up.thumbs.yc.model.contract4.RoseLevelUpView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoseLevelUpPresenterFactory implements Factory<RoseLevelUpPresenter> {
	/**
	 * Held as a provider, so a model value is fetched afresh on each get() rather than once when
	 * the factory is built.
	 */
	private final Provider<UserAccountModel> modelProvider;
	private final Provider<RoseLevelUpView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public RoseLevelUpPresenterFactory(Provider<UserAccountModel> modelProvider,
			Provider<RoseLevelUpView> viewProvider,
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
	public RoseLevelUpPresenter get() {
		// A separate presenter is built per call and every provider is asked again, so whether
		// calls share a model or view depends on those providers' scoping.
		RoseLevelUpPresenter roseLevelUpPresenter = newInstance(modelProvider.get(), viewProvider.get());
		// These assignments come after the constructor, so the presenter's constructor cannot
		// count on any of the four injected fields.
		RoseLevelUpPresenterMembersInjector.injectErrorHandler(roseLevelUpPresenter, errorHandlerProvider.get());
		RoseLevelUpPresenterMembersInjector.injectApplication(roseLevelUpPresenter, applicationProvider.get());
		RoseLevelUpPresenterMembersInjector.injectImageLoader(roseLevelUpPresenter, imageLoaderProvider.get());
		RoseLevelUpPresenterMembersInjector.injectAppManager(roseLevelUpPresenter, appManagerProvider.get());
		return roseLevelUpPresenter;
	}

	public static RoseLevelUpPresenterFactory create(Provider<UserAccountModel> modelProvider,
			Provider<RoseLevelUpView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		// Identical in effect to the constructor; the six provider types differ, so argument order
		// mistakes fail to compile.
		return new RoseLevelUpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Calls the constructor only; none of the four dependencies that get() injects are set on this
	 * presenter.
	 */
	public static RoseLevelUpPresenter newInstance(UserAccountModel model, RoseLevelUpView rootView) {
		return new RoseLevelUpPresenter(model, rootView);
	}
}
