/*
 * Injects Gson and Application into an InputAccountInfoModel created elsewhere. injectMembers
 * reads both providers in turn; the static methods let the factory set the fields with values it
 * already holds.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputAccountInfoModelMembersInjector implements MembersInjector<InputAccountInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputAccountInfoModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(InputAccountInfoModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field from within this package; passing a null instance throws NullPointerException
   * instead of being ignored.
   */
  public static void injectGson(InputAccountInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InputAccountInfoModel instance, Application application) {
    instance.application = application;
  }
}
