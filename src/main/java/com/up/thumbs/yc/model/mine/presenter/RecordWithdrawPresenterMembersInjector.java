/*
 * Assigns RecordWithdrawPresenter's four injected fields through static setters, which
 * RecordWithdrawPresenterFactory calls after constructing the presenter. Here the fields have no m
 * prefix: errorHandler, application, imageLoader, appManager.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordWithdrawPresenterMembersInjector
    implements MembersInjector<RecordWithdrawPresenter> {

  public RecordWithdrawPresenterMembersInjector() {}

  /**
   * Plain assignment with no null check, so the presenter field must stay visible to this package
   * under exactly this name.
   */
  public static void injectErrorHandler(
      RecordWithdrawPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      RecordWithdrawPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      RecordWithdrawPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      RecordWithdrawPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Any caller using the MembersInjector interface gets an exception, so only the factory's static
   * calls fill these fields.
   */
  @Override
  public void injectMembers(RecordWithdrawPresenter instance) {
    // Fields are only set through the static inject methods.
    throw new UnsupportedOperationException();
  }
}
