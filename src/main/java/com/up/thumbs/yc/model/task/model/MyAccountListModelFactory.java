/*
 * Supplies MyAccountListModel objects: the repository manager goes through the constructor, then
 * Gson and Application are written by MyAccountListModelMembersInjector. The three providers are
 * captured when the factory is created and read only when get() is called.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountListModelFactory implements Factory<MyAccountListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyAccountListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyAccountListModel get() {
    // Each call makes a separate instance. Injection runs after construction, so the constructor
    // cannot use either injected field.
    MyAccountListModel instance = newInstance(repositoryManagerProvider.get());
    MyAccountListModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyAccountListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyAccountListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyAccountListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the repository manager only; callers that skip get() must inject the
   * remaining fields themselves.
   */
  public static MyAccountListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAccountListModel(repositoryManager);
  }
}
