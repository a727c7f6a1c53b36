/*
 * Populates the Gson and Application fields of an existing LevelUpModel, either from the held
 * providers in injectMembers or from values passed to the static setters.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelUpModelMembersInjector implements MembersInjector<LevelUpModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LevelUpModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(LevelUpModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A null instance makes this throw NullPointerException; a null value is stored without
   * complaint.
   */
  public static void injectGson(LevelUpModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LevelUpModel instance, Application application) {
    instance.application = application;
  }
}
