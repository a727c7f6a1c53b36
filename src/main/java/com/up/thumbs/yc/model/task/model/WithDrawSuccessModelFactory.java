/*
 * Produces WithDrawSuccessModel instances by calling the constructor with the repository manager,
 * then injecting Gson and Application through WithDrawSuccessModelMembersInjector. The three
 * providers are held and read again on every get().
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawSuccessModelFactory implements Factory<WithDrawSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithDrawSuccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithDrawSuccessModel get() {
    // Returns a new object per call. Both fields are injected after construction, and onDestroy
    // later sets them back to null.
    WithDrawSuccessModel instance = newInstance(repositoryManagerProvider.get());
    WithDrawSuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    WithDrawSuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WithDrawSuccessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WithDrawSuccessModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so the result has only its repository manager.
   */
  public static WithDrawSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new WithDrawSuccessModel(repositoryManager);
  }
}
