package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Builds PersonalHomePageModel by constructor with the app manager, followed by field injection of
 * gson and application.
 */
public final class PersonalHomePageModelFactory implements dagger.a.b_2<PersonalHomePageModel> {
  private final Provider<j> appManagerProvider;

  private final Provider<e> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalHomePageModelFactory(
      Provider<j> appManagerProvider,
      Provider<e> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new instance on every call; nothing is reused between calls.
   */
  @Override
  public PersonalHomePageModel get() {
    // gson and application are null until the inject calls below run, so the constructor must not
    // depend on them.
    PersonalHomePageModel instance = newInstance(appManagerProvider.get());
    PersonalHomePageModelMembersInjector.injectGson(instance, gsonProvider.get());
    PersonalHomePageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PersonalHomePageModelFactory create(
      Provider<j> appManagerProvider,
      Provider<e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonalHomePageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns an instance without injected fields; gson and application stay null.
   */
  public static PersonalHomePageModel newInstance(j appManager) {
    return new PersonalHomePageModel(appManager);
  }
}
