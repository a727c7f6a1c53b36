/*
 * Fills the four framework fields of a FeedbackDetailPresenter once it has been constructed.
 * injectMembers() reads each stored provider and assigns the result straight to the presenter's
 * package-visible fields. The static inject methods assign one field from a value the caller
 * passes in. FeedbackDetailPresenterFactory relies on those static methods.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackDetailPresenterMembersInjector
    implements MembersInjector<FeedbackDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FeedbackDetailPresenterMembersInjector(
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
  public void injectMembers(FeedbackDetailPresenter instance) {
    // Fields are assigned directly, which is possible because this class is in the presenter's
    // package. Existing values are overwritten.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Writes a single field with no null check, so null clears it.
   */
  public static void injectErrorHandler(
      FeedbackDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      FeedbackDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      FeedbackDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      FeedbackDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
