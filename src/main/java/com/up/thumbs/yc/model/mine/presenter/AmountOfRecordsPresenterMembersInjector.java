/*
 * Fills the four framework fields of an AmountOfRecordsPresenter after it has been constructed.
 * injectMembers() reads a value from each stored provider and writes it straight into the
 * presenter's package-visible fields. The static inject methods do the same for one field, using a
 * value the caller already holds. AmountOfRecordsPresenterFactory uses the static ones.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AmountOfRecordsPresenterMembersInjector
    implements MembersInjector<AmountOfRecordsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AmountOfRecordsPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(AmountOfRecordsPresenter instance) {
    // The fields are written directly rather than through setters, which works because this class
    // sits in the presenter's package. Any value already in a field is overwritten.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Writes only one field and has no null check, so passing null clears that field.
   */
  public static void injectErrorHandler(
      AmountOfRecordsPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      AmountOfRecordsPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      AmountOfRecordsPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      AmountOfRecordsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
