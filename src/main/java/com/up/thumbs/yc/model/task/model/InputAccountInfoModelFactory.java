/*
 * Produces InputAccountInfoModel objects by passing the repository manager to the constructor and
 * then writing Gson and Application into the new object through
 * InputAccountInfoModelMembersInjector. The providers are only stored at construction time; they
 * are read later, inside get().
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputAccountInfoModelFactory implements Factory<InputAccountInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputAccountInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputAccountInfoModel get() {
    // A new model is built on every call. Field injection happens after the constructor, so the
    // injected fields are unset during construction.
    InputAccountInfoModel instance = newInstance(repositoryManagerProvider.get());
    InputAccountInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    InputAccountInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InputAccountInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InputAccountInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls only the constructor, so the caller must inject Gson and Application afterwards if the
   * model needs them.
   */
  public static InputAccountInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new InputAccountInfoModel(repositoryManager);
  }
}
