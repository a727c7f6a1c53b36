/*
 * Fills RecordIncomePresenter's four injected fields through static assignments, called by
 * RecordIncomePresenterFactory after the constructor runs.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordIncomePresenterMembersInjector implements MembersInjector<RecordIncomePresenter> {

  public RecordIncomePresenterMembersInjector() {

  }

  /**
   * Direct write with no null check; renaming or hiding the presenter field breaks compilation of
   * this class.
   */
  public static void injectErrorHandler(RecordIncomePresenter instance, RxErrorHandler errorHandler) {     instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RecordIncomePresenter instance, Application application) {     instance.mApplication = application;
  }

  public static void injectImageLoader(RecordIncomePresenter instance, ImageLoader imageLoader) {     instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(RecordIncomePresenter instance, AppManager appManager) {     instance.mAppManager = appManager;
  }

  @Override
  public void injectMembers(RecordIncomePresenter instance) {     // Fields are only set through the static inject methods.
    // Any use through the MembersInjector interface ends here with an exception, so fields are
    // filled only via the factory's static calls.
    throw new UnsupportedOperationException();
  }

}
