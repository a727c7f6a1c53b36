/*
 * Fills the Gson and Application fields of an existing EarnMoneyModel. The same static writers
 * serve both injectMembers and EarnMoneyModelFactory.get().
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnMoneyModelMembersInjector implements MembersInjector<EarnMoneyModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EarnMoneyModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(EarnMoneyModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct assignment with no checks: a null instance throws NullPointerException, and a null gson
   * is kept as null.
   */
  public static void injectGson(EarnMoneyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EarnMoneyModel instance, Application application) {
    instance.application = application;
  }
}
