/*
 * Fills the gson and application fields of an existing WithDrawalModel. Those fields have no
 * access modifier, so this class, in the same package, writes them directly.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawalModelMembersInjector implements MembersInjector<WithDrawalModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithDrawalModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(WithDrawalModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A null instance throws NullPointerException; a null value is stored and later cleared again by
   * onDestroy.
   */
  public static void injectGson(WithDrawalModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WithDrawalModel instance, Application application) {
    instance.application = application;
  }
}
