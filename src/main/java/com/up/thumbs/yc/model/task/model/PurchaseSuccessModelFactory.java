/*
 * Makes PurchaseSuccessModel objects by calling the constructor with the repository manager, then
 * injecting Gson and Application via PurchaseSuccessModelMembersInjector. The stored providers are
 * each read once per get() call.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSuccessModelFactory implements Factory<PurchaseSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseSuccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchaseSuccessModel get() {
    // Constructs first, then injects Gson and then Application. Every call returns a different
    // object, and the injected fields are unset while the constructor runs.
    PurchaseSuccessModel instance = newInstance(repositoryManagerProvider.get());
    PurchaseSuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    PurchaseSuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PurchaseSuccessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PurchaseSuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager is supplied, so the returned model still needs field injection.
   */
  public static PurchaseSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new PurchaseSuccessModel(repositoryManager);
  }
}
