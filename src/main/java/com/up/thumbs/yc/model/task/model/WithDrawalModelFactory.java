/*
 * Creates WithDrawalModel objects by constructing with the repository manager and then injecting
 * Gson and Application via WithDrawalModelMembersInjector. The providers are stored unchanged and
 * read each time get() runs.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawalModelFactory implements Factory<WithDrawalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithDrawalModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithDrawalModel get() {
    // Every call builds a new model. Gson and Application are assigned after construction, so they
    // are unset inside the constructor.
    WithDrawalModel instance = newInstance(repositoryManagerProvider.get());
    WithDrawalModelMembersInjector.injectGson(instance, gsonProvider.get());
    WithDrawalModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WithDrawalModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WithDrawalModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Performs only construction; the injected fields must be set separately.
   */
  public static WithDrawalModel newInstance(IRepositoryManager repositoryManager) {
    return new WithDrawalModel(repositoryManager);
  }
}
