/*
 * Writes SettingPresenter's four injected fields, named without an m prefix, through static
 * methods that SettingPresenterFactory calls after construction.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterMembersInjector
    implements MembersInjector<SettingPresenter> {

  public SettingPresenterMembersInjector() {}

  /**
   * Direct field write with no null check; a null argument is stored as null, and the field must
   * remain package-visible.
   */
  public static void injectErrorHandler(
      SettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Injection through the MembersInjector interface always throws, leaving the static setters as
   * the only way to fill the fields.
   */
  @Override
  public void injectMembers(SettingPresenter instance) {
    // Fields are only set through the static inject methods.
    throw new UnsupportedOperationException();
  }
}
