/*
 * Fills the gson and application fields of a RankModel that already exists. injectMembers takes
 * the values from the two providers it holds, while the static setters take explicit values;
 * RankModelFactory calls the static setters during construction.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankModelMembersInjector implements MembersInjector<RankModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(RankModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as it is.
   */
  public static void injectGson(RankModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RankModel instance, Application application) {
    instance.application = application;
  }
}
