/*
 * Supplies TaskHomePresenter instances through Dagger's Factory interface from six stored
 * providers, resolving them only inside get(). The task home model and view go to the constructor
 * via newInstance, then TaskHomePresenterMembersInjector writes four more dependencies into the
 * presenter's fields.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract4.TaskHomeModel2;
import com.up.thumbs.yc.model.contract4.TaskHomeView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskHomePresenterFactory implements Factory<TaskHomePresenter> {
	/**
	 * Only stored here; the model and every other provider are first asked for a value inside
	 * get().
	 */
	private final Provider<TaskHomeModel2> modelProvider;
	private final Provider<TaskHomeView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public TaskHomePresenterFactory(Provider<TaskHomeModel2> modelProvider,
			Provider<TaskHomeView> viewProvider,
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
	public TaskHomePresenter get() {
		// Each call yields a new presenter and queries every provider again, so sharing of the
		// model or view between calls comes only from provider scoping.
		TaskHomePresenter taskHomePresenter = newInstance(modelProvider.get(), viewProvider.get());
		// Field injection follows construction, so these four fields are not yet set by this
		// factory while the presenter's constructor runs.
		TaskHomePresenterMembersInjector.injectErrorHandler(taskHomePresenter, errorHandlerProvider.get());
		TaskHomePresenterMembersInjector.injectApplication(taskHomePresenter, applicationProvider.get());
		TaskHomePresenterMembersInjector.injectImageLoader(taskHomePresenter, imageLoaderProvider.get());
		TaskHomePresenterMembersInjector.injectAppManager(taskHomePresenter, appManagerProvider.get());
		return taskHomePresenter;
	}

	public static TaskHomePresenterFactory create(Provider<TaskHomeModel2> modelProvider,
			Provider<TaskHomeView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		// Same as the constructor; each provider type differs, so misordered arguments cause a
		// compile error.
		return new TaskHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Uses the constructor alone, so this path leaves out the four field writes performed in
	 * get().
	 */
	public static TaskHomePresenter newInstance(TaskHomeModel2 model, TaskHomeView rootView) {
		return new TaskHomePresenter(model, rootView);
	}
}
