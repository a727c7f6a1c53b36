/*
 * Assigns FriendPresenter's four injected fields one at a time through static setters, which
 * FriendPresenterFactory.get() calls right after constructing the presenter.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendPresenterMembersInjector implements MembersInjector<FriendPresenter> {

  public FriendPresenterMembersInjector() {

  }

  /**
   * Writes the field directly with no null check, so the presenter field must stay visible to this
   * package and keep this exact name.
   */
  public static void injectErrorHandler(FriendPresenter instance, RxErrorHandler errorHandler) {     instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(FriendPresenter instance, Application application) {     instance.mApplication = application;
  }

  public static void injectImageLoader(FriendPresenter instance, ImageLoader imageLoader) {     instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(FriendPresenter instance, AppManager appManager) {     instance.mAppManager = appManager;
  }

  @Override
  public void injectMembers(FriendPresenter instance) {     // Fields are only set through the static inject methods.
    // Any caller holding this object as a MembersInjector gets this exception, so injection works
    // only through the factory path.
    throw new UnsupportedOperationException();
  }

}
