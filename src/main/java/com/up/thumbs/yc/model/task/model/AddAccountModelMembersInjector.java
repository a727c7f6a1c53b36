/*
 * Sets the Gson and Application fields on an AddAccountModel that already exists. injectMembers
 * takes both values from its providers, and the factory calls the static helpers directly with
 * values it has fetched.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountModelMembersInjector implements MembersInjector<AddAccountModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddAccountModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(AddAccountModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field write from this package. A null instance throws NullPointerException, and a null
   * value is stored as it is.
   */
  public static void injectGson(AddAccountModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddAccountModel instance, Application application) {
    instance.application = application;
  }
}
