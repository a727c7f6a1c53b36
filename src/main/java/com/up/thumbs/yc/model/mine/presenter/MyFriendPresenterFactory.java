/*
 * Builds a MyFriendPresenter for Dagger from a FriendSummaryModel and a FriendView. It then
 * assigns the error handler, application, image loader and app manager to fields via
 * MyFriendPresenterMembersInjector. Every get() call makes a new presenter and reads each of the
 * six providers once. The factory keeps no presenter between calls.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.FriendSummaryModel;
import com.up.thumbs.yc.model.contract2.FriendView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFriendPresenterFactory implements Factory<MyFriendPresenter> {
  /**
   * The factory keeps providers, not resolved objects, so each get() asks them again for values.
   */
  private final Provider<FriendSummaryModel> modelProvider;
  private final Provider<FriendView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MyFriendPresenterFactory(Provider<FriendSummaryModel> modelProvider, Provider<FriendView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {     this.modelProvider = modelProvider;     this.viewProvider = viewProvider;     this.errorHandlerProvider = errorHandlerProvider;     this.applicationProvider = applicationProvider;     this.imageLoaderProvider = imageLoaderProvider;     this.appManagerProvider = appManagerProvider;
  }

  public static MyFriendPresenterFactory create(Provider<FriendSummaryModel> modelProvider, Provider<FriendView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {     return new MyFriendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes only model and view; the four field dependencies stay at whatever the constructor
   * leaves until the static setters run.
   */
  public static MyFriendPresenter newInstance(FriendSummaryModel model, FriendView rootView) {     return new MyFriendPresenter(model, rootView);
  }

  /**
   * Construction must come before the setters because they write into the returned instance. This
   * means the presenter constructor runs without those four fields. A null provider fails at the
   * step that calls it.
   */
  @Override
  public MyFriendPresenter get() {     MyFriendPresenter instance = newInstance(modelProvider.get(), viewProvider.get());     MyFriendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());     MyFriendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());     MyFriendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());     MyFriendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());     return instance;
  }
}
