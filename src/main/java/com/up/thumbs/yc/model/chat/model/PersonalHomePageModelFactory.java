/*
 * Creates PersonalHomePageModel objects for Dagger. get constructs one through newInstance with
 * the repository manager, then fills gson and application with
 * PersonalHomePageModelMembersInjector's static setters. The providers are asked on every get, and
 * each call gives a separate model.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PersonalHomePageModelFactory implements dagger.internal.Factory<PersonalHomePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalHomePageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalHomePageModel get() {
    // newInstance is static, so it can also build a model without field injection, which leaves
    // gson and application null.
    PersonalHomePageModel instance = newInstance(repositoryManagerProvider.get());
    PersonalHomePageModelMembersInjector.injectGson(instance, gsonProvider.get());
    PersonalHomePageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers; no provider is asked for a value until get runs.
   */
  public static PersonalHomePageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonalHomePageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PersonalHomePageModel newInstance(IRepositoryManager appManager) {
    return new PersonalHomePageModel(appManager);
  }
}
