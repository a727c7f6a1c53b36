/*
 * Fills the Gson and Application fields of a PropsPurchaseModel that already exists. injectMembers
 * reads the providers, and the factory instead calls the static setters with its own values.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropsPurchaseModelMembersInjector implements MembersInjector<PropsPurchaseModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PropsPurchaseModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PropsPurchaseModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns directly from this package. A null instance fails with NullPointerException, and a
   * null value is accepted.
   */
  public static void injectGson(PropsPurchaseModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PropsPurchaseModel instance, Application application) {
    instance.application = application;
  }
}
