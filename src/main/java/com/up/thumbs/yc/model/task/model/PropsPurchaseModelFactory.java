/*
 * Builds PropsPurchaseModel objects in two stages: the constructor takes the repository manager,
 * and then PropsPurchaseModelMembersInjector sets Gson and Application. The factory only keeps its
 * providers; values are fetched each time get() is invoked.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropsPurchaseModelFactory implements Factory<PropsPurchaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PropsPurchaseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PropsPurchaseModel get() {
    // Produces a new instance per call. The fields are assigned after construction, so the
    // constructor must not depend on them.
    PropsPurchaseModel instance = newInstance(repositoryManagerProvider.get());
    PropsPurchaseModelMembersInjector.injectGson(instance, gsonProvider.get());
    PropsPurchaseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PropsPurchaseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PropsPurchaseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs without field injection, so Gson and Application are left for the caller to set.
   */
  public static PropsPurchaseModel newInstance(IRepositoryManager repositoryManager) {
    return new PropsPurchaseModel(repositoryManager);
  }
}
