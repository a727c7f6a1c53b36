/*
 * Builds a MinePresenter for Dagger from an AccountInfoModel and an AccountView, then fills four
 * more fields from providers. get() first calls the two-argument constructor and then the static
 * setters in MinePresenterMembersInjector, in a fixed order. Each call yields a fresh presenter,
 * and each provider is asked for its value once per call.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract2.AccountInfoModel;
import com.up.thumbs.yc.model.contract2.AccountView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * Only the provider references are kept, so values are looked up lazily each time get() is
   * invoked.
   */
  private final Provider<AccountInfoModel> modelProvider;
  private final Provider<AccountView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MinePresenterFactory(Provider<AccountInfoModel> modelProvider, Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {     this.modelProvider = modelProvider;     this.viewProvider = viewProvider;     this.errorHandlerProvider = errorHandlerProvider;     this.applicationProvider = applicationProvider;     this.imageLoaderProvider = imageLoaderProvider;     this.appManagerProvider = appManagerProvider;
  }

  public static MinePresenterFactory create(Provider<AccountInfoModel> modelProvider, Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {     return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without the error handler, application, image loader or app manager; callers using
   * this directly must set those fields themselves.
   */
  public static MinePresenter newInstance(AccountInfoModel model, AccountView rootView) {     return new MinePresenter(model, rootView);
  }

  /**
   * Setter order is error handler, application, image loader, app manager; none of these values
   * exist while the constructor runs, and a null provider throws at its own step.
   */
  @Override
  public MinePresenter get() {     MinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());     MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());     MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());     MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());     MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());     return instance;
  }
}
