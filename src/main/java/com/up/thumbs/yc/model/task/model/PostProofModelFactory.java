/*
 * Creates PostProofModel instances by constructing with the repository manager and then injecting
 * Gson and Application through PostProofModelMembersInjector. Providers are stored once and read
 * again on every get().
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostProofModelFactory implements Factory<PostProofModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostProofModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PostProofModel get() {
    // A fresh model is created on each call. Gson is injected before Application, and both are
    // injected after the constructor, so neither exists during construction.
    PostProofModel instance = newInstance(repositoryManagerProvider.get());
    PostProofModelMembersInjector.injectGson(instance, gsonProvider.get());
    PostProofModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PostProofModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PostProofModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Performs only the constructor step; the two injected fields remain unset.
   */
  public static PostProofModel newInstance(IRepositoryManager repositoryManager) {
    return new PostProofModel(repositoryManager);
  }
}
