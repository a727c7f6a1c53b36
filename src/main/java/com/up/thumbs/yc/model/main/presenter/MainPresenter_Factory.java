/*
 * Builds MainPresenter objects for Dagger in the same way the login factory does. The six
 * providers are stored at construction. Each get() passes the model and view to the constructor
 * and then assigns the error handler, application, image loader and app manager through
 * MainPresenter_MembersInjector. Construction must come first because those setters need an
 * existing instance. One get() per provider per call means that sharing between presenters depends
 * on each provider's scope.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.up.thumbs.yc.model.mvp.contract.MainContract;
import com.up.thumbs.yc.model.mvp.contract.MainView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements dagger.internal.Factory<MainPresenter> {
  private final Provider<MainContract> modelProvider;

  private final Provider<MainView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenter_Factory(
      Provider<MainContract > modelProvider,
      Provider<MainView > viewProvider,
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

  public static MainPresenter_Factory create(
      Provider<MainContract > modelProvider,
      Provider<MainView > viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls only the constructor; the four injected fields are still unset on the object returned
   * here.
   */
  public static MainPresenter newInstance(MainContract model, MainView rootView) {
    return new MainPresenter(model, rootView);
  }

  @Override
  public MainPresenter get() {
    // The constructor arguments are resolved first; the field assignments below depend on this
    // instance existing.
    MainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MainPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // At this point every one of the six dependencies has been assigned, each from one provider
    // lookup.
    return instance;
  }
}
