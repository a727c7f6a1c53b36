/*
 * Writes SuggestUsPresenter's four injected fields, named without an m prefix, through static
 * setters that SuggestUsPresenterFactory calls after construction.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuggestUsPresenterMembersInjector
    implements MembersInjector<SuggestUsPresenter> {

  public SuggestUsPresenterMembersInjector() {}

  /**
   * Direct field assignment with no null check; the field must remain package-visible and keep
   * this exact name.
   */
  public static void injectErrorHandler(
      SuggestUsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SuggestUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SuggestUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SuggestUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Any injection through the MembersInjector interface throws, so only the factory's static
   * setter calls fill these fields.
   */
  @Override
  public void injectMembers(SuggestUsPresenter instance) {
    // Fields are only set through the static inject methods.
    throw new UnsupportedOperationException();
  }
}
