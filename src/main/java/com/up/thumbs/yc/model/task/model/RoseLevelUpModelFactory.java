/*
 * Produces RoseLevelUpModel objects for Dagger by creating each one with a repository manager and
 * then setting its gson and application fields through RoseLevelUpModelMembersInjector. Every call
 * to get() requests fresh values from the three providers, and the static create and
 * newRoseLevelUpModel methods let other generated code build the factory or a bare model without
 * field injection.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoseLevelUpModelFactory implements Factory<RoseLevelUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RoseLevelUpModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoseLevelUpModel get() {
    // The model returned by newRoseLevelUpModel has no gson or application yet; the two setter
    // calls below must run before it is handed out.
    RoseLevelUpModel instance = newRoseLevelUpModel(repositoryManagerProvider.get());
    RoseLevelUpModelMembersInjector.injectGson(instance, gsonProvider.get());
    RoseLevelUpModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RoseLevelUpModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RoseLevelUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RoseLevelUpModel newRoseLevelUpModel(IRepositoryManager repositoryManager) {
    return new RoseLevelUpModel(repositoryManager);
  }
}
