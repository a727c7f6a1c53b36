/*
 * Builds a RecordIncomePresenter for Dagger. get() passes an IncomeRecordModel and an
 * IncomeRecordView to the constructor, then sets the error handler, application, image loader and
 * app manager through RecordIncomePresenterMembersInjector. Every call creates a new presenter and
 * reads each of the six providers exactly once. Nothing is cached in the factory itself.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.IncomeRecordModel;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordIncomePresenterFactory implements Factory<RecordIncomePresenter> {
  /**
   * The six providers are stored as given, with no null checks, and are only used inside get().
   */
  private final Provider<IncomeRecordModel> modelProvider;
  private final Provider<IncomeRecordView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RecordIncomePresenterFactory(Provider<IncomeRecordModel> modelProvider, Provider<IncomeRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {     this.modelProvider = modelProvider;     this.viewProvider = viewProvider;     this.errorHandlerProvider = errorHandlerProvider;     this.applicationProvider = applicationProvider;     this.imageLoaderProvider = imageLoaderProvider;     this.appManagerProvider = appManagerProvider;
  }

  public static RecordIncomePresenterFactory create(Provider<IncomeRecordModel> modelProvider, Provider<IncomeRecordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {     return new RecordIncomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter with model and view only; the four field dependencies are not set here,
   * so direct callers must assign them.
   */
  public static RecordIncomePresenter newInstance(IncomeRecordModel model, IncomeRecordView rootView) {     return new RecordIncomePresenter(model, rootView);
  }

  /**
   * The order is fixed: construct, then the error handler, application, image loader and app
   * manager setters. The constructor therefore cannot use those fields. A failing provider aborts
   * the call, and the partly filled presenter is never returned.
   */
  @Override
  public RecordIncomePresenter get() {     RecordIncomePresenter instance = newInstance(modelProvider.get(), viewProvider.get());     RecordIncomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());     RecordIncomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());     RecordIncomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());     RecordIncomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());     return instance;
  }
}
