package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;

import com.jess.arms.integration.f;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignments; the target fields must stay visible to this package or these setters
 * stop compiling.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  public static void injectRxErrorHandler(MainPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
