/*
 * Builds RankModel objects for Dagger. get() creates the model with the repository manager as its
 * only constructor argument, then sets its gson and application fields through the static setters
 * of RankModelMembersInjector before returning it. Each get() call asks all three providers for a
 * value again, so whether instances are shared depends on how those providers are bound.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankModelFactory implements Factory<RankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankModel get() {
    // The instance must exist before the field setters run, so construction comes first and field
    // injection follows on the finished object.
    RankModel instance = newRankModel(repositoryManagerProvider.get());
    RankModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RankModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RankModel newRankModel(IRepositoryManager repositoryManager) {
    return new RankModel(repositoryManager);
  }
}
