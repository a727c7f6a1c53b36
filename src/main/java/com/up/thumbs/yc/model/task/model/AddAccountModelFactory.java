/*
 * Builds AddAccountModel objects by calling the constructor with a repository manager, then
 * filling the Gson and Application fields through AddAccountModelMembersInjector. The three
 * providers are kept for the factory's lifetime and each is read again on every get().
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountModelFactory implements Factory<AddAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddAccountModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddAccountModel get() {
    // Each call constructs a new model. Gson and Application are set only after the constructor
    // returns, so they are not yet available while the constructor runs.
    AddAccountModel instance = newInstance(repositoryManagerProvider.get());
    AddAccountModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddAccountModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddAccountModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddAccountModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path: the returned model has no Gson or Application until an injector fills
   * them.
   */
  public static AddAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new AddAccountModel(repositoryManager);
  }
}
