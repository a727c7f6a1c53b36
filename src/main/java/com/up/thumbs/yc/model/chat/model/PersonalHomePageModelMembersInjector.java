/*
 * Sets PersonalHomePageModel's gson and application fields. injectMembers asks each provider once
 * and passes the value to the matching static setter, which PersonalHomePageModelFactory also uses
 * after construction.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PersonalHomePageModelMembersInjector implements MembersInjector<PersonalHomePageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalHomePageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PersonalHomePageModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly with no null check; a null from a provider is stored as is.
   */
  public static void injectGson(PersonalHomePageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PersonalHomePageModel instance, Application application) {
    instance.application = application;
  }
}
