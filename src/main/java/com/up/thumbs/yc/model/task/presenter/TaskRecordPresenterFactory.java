/*
 * Dagger factory that builds a TaskRecordPresenter on each get call: the model and view go through
 * the constructor, then the error handler, application, image loader and app manager are set
 * through TaskRecordPresenterMembersInjector. Each provider is read again on every get, so whether
 * instances are shared depends on each provider's own scoping.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.up.thumbs.yc.model.contract4.TaskRecordModel2;
import com.up.thumbs.yc.model.contract4.TaskRecordView;

public final class TaskRecordPresenterFactory implements Factory<TaskRecordPresenter> {
  private final Provider<TaskRecordModel2> modelProvider;

  private final Provider<TaskRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TaskRecordPresenterFactory(
      Provider<TaskRecordModel2> modelProvider,
      Provider<TaskRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that only wraps the six providers; no provider is read until get is called.
   */
  public static TaskRecordPresenterFactory create(
      Provider<TaskRecordModel2> modelProvider,
      Provider<TaskRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaskRecordPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs only: the four injected fields stay null until a members injector sets them, as get
   * does.
   */
  public static TaskRecordPresenter newInstance(
      TaskRecordModel2 model, TaskRecordView rootView) {
    return new TaskRecordPresenter(model, rootView);
  }

  @Override
  public TaskRecordPresenter get() {
    // Construction must come first because the injector writes into the instance; the presenter is
    // complete only when get returns it.
    TaskRecordPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    TaskRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TaskRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TaskRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TaskRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
