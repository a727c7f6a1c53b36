/*
 * Builds a FriendPresenter for Dagger from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then assigned to
 * fields through FriendPresenterMembersInjector. Each get() call constructs a new presenter and
 * pulls every provider once, so the field values are whatever those providers return at that
 * moment.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.FriendListModel;
import com.up.thumbs.yc.model.contract2.FriendListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendPresenterFactory implements Factory<FriendPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs; the
   * constructor does no null checks.
   */
  private final Provider<FriendListModel> modelProvider;
  private final Provider<FriendListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public FriendPresenterFactory(Provider<FriendListModel> modelProvider, Provider<FriendListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {     this.modelProvider = modelProvider;     this.viewProvider = viewProvider;     this.errorHandlerProvider = errorHandlerProvider;     this.applicationProvider = applicationProvider;     this.imageLoaderProvider = imageLoaderProvider;     this.appManagerProvider = appManagerProvider;
  }

  public static FriendPresenterFactory create(Provider<FriendListModel> modelProvider, Provider<FriendListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {     return new FriendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Supplies only the two constructor arguments; the four injected fields are left as the
   * presenter constructor leaves them.
   */
  public static FriendPresenter newInstance(FriendListModel model, FriendListView rootView) {     return new FriendPresenter(model, rootView);
  }

  /**
   * Fields are assigned only after construction, so code in the presenter constructor cannot see
   * them. A null provider given at creation fails here with a NullPointerException, not earlier.
   */
  @Override
  public FriendPresenter get() {     FriendPresenter instance = newInstance(modelProvider.get(), viewProvider.get());     FriendPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());     FriendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());     FriendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());     FriendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());     return instance;
  }
}
