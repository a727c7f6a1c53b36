/*
 * Writes Gson and Application into an existing WithDrawSuccessModel. injectMembers reads the
 * providers, and the static setters are what the factory calls with its own fetched values.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawSuccessModelMembersInjector implements MembersInjector<WithDrawSuccessModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithDrawSuccessModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(WithDrawSuccessModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly. A null instance throws NullPointerException, and a
   * null value is stored without a check.
   */
  public static void injectGson(WithDrawSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WithDrawSuccessModel instance, Application application) {
    instance.application = application;
  }
}
