/*
 * Creates TaskListPresenter objects through Dagger's Factory interface, holding six providers that
 * are resolved only when get() is called. The task total model and list view are passed to the
 * constructor through newInstance, and TaskListPresenterMembersInjector then fills four fields.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract4.TaskTotalModel;
import com.up.thumbs.yc.model.contract4.TaskListView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskListPresenterFactory implements Factory<TaskListPresenter> {
	/**
	 * Kept unresolved until get(), so each call fetches its own model value from this provider.
	 */
	private final Provider<TaskTotalModel> modelProvider;
	private final Provider<TaskListView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public TaskListPresenterFactory(Provider<TaskTotalModel> modelProvider,
			Provider<TaskListView> viewProvider,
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
	public TaskListPresenter get() {
		// Constructs a new presenter per call and asks every provider again, so model or view
		// sharing across calls depends on the providers' scoping.
		TaskListPresenter taskListPresenter = newInstance(modelProvider.get(), viewProvider.get());
		// Runs after construction, so the presenter's constructor cannot use these four fields as
		// set by this factory.
		TaskListPresenterMembersInjector.injectErrorHandler(taskListPresenter, errorHandlerProvider.get());
		TaskListPresenterMembersInjector.injectApplication(taskListPresenter, applicationProvider.get());
		TaskListPresenterMembersInjector.injectImageLoader(taskListPresenter, imageLoaderProvider.get());
		TaskListPresenterMembersInjector.injectAppManager(taskListPresenter, appManagerProvider.get());
		return taskListPresenter;
	}

	public static TaskListPresenterFactory create(Provider<TaskTotalModel> modelProvider,
			Provider<TaskListView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		// Equivalent to the constructor; the six provider types differ, so a wrong argument order
		// fails to compile.
		return new TaskListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Passes only model and view; a presenter built here misses the four field injections done in
	 * get().
	 */
	public static TaskListPresenter newInstance(TaskTotalModel model, TaskListView rootView) {
		return new TaskListPresenter(model, rootView);
	}
}
