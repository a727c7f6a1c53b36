/*
 * Assigns SuggestFeedbackRecordPresenter's four injected fields through static setters.
 * SuggestFeedbackRecordPresenterFactory calls these after constructing the presenter, and the
 * field names carry no m prefix.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuggestFeedbackRecordPresenterMembersInjector
    implements MembersInjector<SuggestFeedbackRecordPresenter> {

  public SuggestFeedbackRecordPresenterMembersInjector() {}

  /**
   * Plain assignment without a null check; the presenter field must keep this name and stay
   * visible to this package, or this class will not compile.
   */
  public static void injectErrorHandler(
      SuggestFeedbackRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SuggestFeedbackRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SuggestFeedbackRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      SuggestFeedbackRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Calling through the MembersInjector interface always throws, so the fields are filled only by
   * the factory's sequence of static calls.
   */
  @Override
  public void injectMembers(SuggestFeedbackRecordPresenter instance) {
    // Fields are only set through the static inject methods.
    throw new UnsupportedOperationException();
  }
}
