/*
 * Assigns Gson and Application onto a LeaderboardsModel that is already constructed. The providers
 * are used by injectMembers, and the static setters are also used by the factory.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardsModelMembersInjector implements MembersInjector<LeaderboardsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LeaderboardsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(LeaderboardsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * No validation is done: a null instance raises NullPointerException, and a null value simply
   * overwrites the field.
   */
  public static void injectGson(LeaderboardsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LeaderboardsModel instance, Application application) {
    instance.application = application;
  }
}
