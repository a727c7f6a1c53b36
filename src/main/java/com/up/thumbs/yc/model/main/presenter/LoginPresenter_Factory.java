/*
 * Builds ready-to-use LoginPresenter objects for Dagger. The constructor, or the static create
 * method, stores six providers. Each get() call first builds the presenter from the model and view
 * providers, then fills four more dependencies through LoginPresenter_MembersInjector. Field
 * injection has to follow construction because the injector writes into an instance that already
 * exists. Every get() asks each provider once, so whether two presenters share a collaborator
 * depends only on how that provider is scoped.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.up.thumbs.yc.model.mvp.contract.LoginContract;
import com.up.thumbs.yc.model.mvp.contract.LoginView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements dagger.internal.Factory<LoginPresenter> {
  private final Provider<LoginContract> modelProvider;

  private final Provider<LoginView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract > modelProvider,
      Provider<LoginView > viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract > modelProvider,
      Provider<LoginView > viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the two-argument constructor, so the error handler, application, image loader and
   * app manager stay unset until the inject calls in get() assign them.
   */
  public static LoginPresenter newInstance(LoginContract model, LoginView rootView) {
    return new LoginPresenter(model, rootView);
  }

  @Override
  public LoginPresenter get() {
    // Model and view are fetched first because they are constructor arguments; the four calls that
    // follow cannot run without the instance built here.
    LoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    LoginPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all six dependencies assigned, each taken from a single get() on
    // its provider during this call.
    return instance;
  }
}
