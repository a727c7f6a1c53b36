/*
 * Creates EarnMoneyModel instances in two steps: construction with the repository manager, then
 * field injection of Gson and Application through EarnMoneyModelMembersInjector. Each get() pulls
 * fresh values from the three stored providers.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnMoneyModelFactory implements Factory<EarnMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EarnMoneyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EarnMoneyModel get() {
    // The order is construct, then Gson, then Application, so nothing inside the constructor can
    // rely on either injected field.
    EarnMoneyModel instance = newInstance(repositoryManagerProvider.get());
    EarnMoneyModelMembersInjector.injectGson(instance, gsonProvider.get());
    EarnMoneyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EarnMoneyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EarnMoneyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable on its own, but the result then lacks Gson and Application until they are injected
   * separately.
   */
  public static EarnMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new EarnMoneyModel(repositoryManager);
  }
}
