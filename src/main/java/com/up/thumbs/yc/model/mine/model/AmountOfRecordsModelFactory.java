/*
 * Builds AmountOfRecordsModel instances for Dagger. get() constructs a model with the repository
 * manager from its provider, then fills the model's gson and application fields through
 * AmountOfRecordsModelMembersInjector. Every get() call creates a new model and reads each of the
 * three providers again.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountOfRecordsModelFactory implements Factory<AmountOfRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AmountOfRecordsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AmountOfRecordsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AmountOfRecordsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; the gson and application fields stay null until the injector sets
   * them.
   */
  public static AmountOfRecordsModel newInstance(IRepositoryManager repositoryManager) {
    return new AmountOfRecordsModel(repositoryManager);
  }

  @Override
  public AmountOfRecordsModel get() {
    // Constructor first, field injection second: the fields can only be assigned once the instance
    // exists.
    AmountOfRecordsModel instance = newInstance(repositoryManagerProvider.get());
    AmountOfRecordsModelMembersInjector.injectGson(instance, gsonProvider.get());
    AmountOfRecordsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
