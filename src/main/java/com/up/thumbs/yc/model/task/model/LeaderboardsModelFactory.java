/*
 * Assembles LeaderboardsModel objects: the constructor receives the repository manager, then Gson
 * and Application are assigned through LeaderboardsModelMembersInjector's static setters. The
 * providers are held unchanged and queried once each per get().
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardsModelFactory implements Factory<LeaderboardsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LeaderboardsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LeaderboardsModel get() {
    // Constructs first and injects second, so Gson and Application are absent while the
    // LeaderboardsModel constructor runs. Every call yields a distinct object.
    LeaderboardsModel instance = newInstance(repositoryManagerProvider.get());
    LeaderboardsModelMembersInjector.injectGson(instance, gsonProvider.get());
    LeaderboardsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LeaderboardsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LeaderboardsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses field injection; only the repository manager is supplied.
   */
  public static LeaderboardsModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaderboardsModel(repositoryManager);
  }
}
