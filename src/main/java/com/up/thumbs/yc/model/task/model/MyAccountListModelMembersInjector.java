/*
 * Sets Gson and Application on a MyAccountListModel after it has been constructed. injectMembers
 * fetches both from providers, and the static setters accept values directly from the factory.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountListModelMembersInjector implements MembersInjector<MyAccountListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyAccountListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MyAccountListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Simple field store: it throws NullPointerException for a null instance and accepts a null
   * gson.
   */
  public static void injectGson(MyAccountListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyAccountListModel instance, Application application) {
    instance.application = application;
  }
}
