/*
 * Builds a RecordWithdrawPresenter for Dagger from six providers. A WithdrawRecordModel and a
 * WithdrawRecordView go into the constructor. The error handler, application, image loader and app
 * manager are then assigned via RecordWithdrawPresenterMembersInjector. Each get() call produces a
 * new presenter and reads every provider once.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.WithdrawRecordModel;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordWithdrawPresenterFactory
    implements Factory<RecordWithdrawPresenter> {
  /**
   * Providers are held unresolved, so their values are fetched fresh on every get() call.
   */
  private final Provider<WithdrawRecordModel> modelProvider;
  private final Provider<WithdrawRecordView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six references; a null provider is accepted here and fails later, when get()
   * calls it.
   */
  public RecordWithdrawPresenterFactory(
      Provider<WithdrawRecordModel> modelProvider,
      Provider<WithdrawRecordView> viewProvider,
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

  public static RecordWithdrawPresenterFactory create(
      Provider<WithdrawRecordModel> modelProvider,
      Provider<WithdrawRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecordWithdrawPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Supplies the two constructor arguments only; the four injected fields stay unassigned by this
   * method.
   */
  public static RecordWithdrawPresenter newInstance(
      WithdrawRecordModel model, WithdrawRecordView rootView) {
    return new RecordWithdrawPresenter(model, rootView);
  }

  @Override
  public RecordWithdrawPresenter get() {
    // Construction comes first because the setters below write into this instance; the presenter
    // constructor therefore cannot rely on the four injected fields.
    RecordWithdrawPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order, and each provider is called just before its value is
    // assigned.
    RecordWithdrawPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    RecordWithdrawPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    RecordWithdrawPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    RecordWithdrawPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
