package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AmountOfRecordsModel from three providers.
 */
public final class AmountOfRecordsModelFactory implements Factory<AmountOfRecordsModel> {
  /**
   * Despite its name, this provider yields the IRepositoryManager passed to the constructor.
   */
  private final Provider<IRepositoryManager> appComponentProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AmountOfRecordsModelFactory(Provider<IRepositoryManager> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appComponentProvider = appComponentProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AmountOfRecordsModelFactory create(Provider<IRepositoryManager> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AmountOfRecordsModelFactory(appComponentProvider, gsonProvider, applicationProvider);
  }

  public static AmountOfRecordsModel newInstance(IRepositoryManager repositoryManager) {
    return new AmountOfRecordsModel(repositoryManager);
  }

  @Override
  public AmountOfRecordsModel get() {
    // Every call creates a new instance. Construction comes first, then gson and application are
    // set, so the constructor cannot use either field.
    AmountOfRecordsModel instance = newInstance(appComponentProvider.get());
    AmountOfRecordsModelMembersInjector.injectGson(instance, gsonProvider.get());
    AmountOfRecordsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
