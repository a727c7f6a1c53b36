/*
 * Makes LevelUpModel instances by constructor injection of the repository manager, followed by
 * field injection of Gson and Application via LevelUpModelMembersInjector. The stored providers
 * are consulted each time get() runs.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelUpModelFactory implements Factory<LevelUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LevelUpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LevelUpModel get() {
    // Returns a newly constructed model each time. Because both fields are written after the
    // constructor, they are still unset inside it.
    LevelUpModel instance = newInstance(repositoryManagerProvider.get());
    LevelUpModelMembersInjector.injectGson(instance, gsonProvider.get());
    LevelUpModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LevelUpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LevelUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor call alone; Gson and Application stay unset until injected.
   */
  public static LevelUpModel newInstance(IRepositoryManager repositoryManager) {
    return new LevelUpModel(repositoryManager);
  }
}
