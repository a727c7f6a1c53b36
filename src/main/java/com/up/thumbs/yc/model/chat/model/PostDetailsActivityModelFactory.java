/*
 * Creates PostDetailsActivityModel objects for Dagger. get builds a new model through newInstance
 * with the repository manager, then sets gson and application via
 * PostDetailsActivityModelMembersInjector's static setters. Each call asks every provider again
 * and returns a distinct model.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PostDetailsActivityModelFactory implements dagger.internal.Factory<PostDetailsActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostDetailsActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PostDetailsActivityModel get() {
    // Construction comes before field injection because the setters need the object newInstance
    // returns.
    PostDetailsActivityModel instance = newInstance(repositoryManagerProvider.get());
    PostDetailsActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    PostDetailsActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static PostDetailsActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PostDetailsActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PostDetailsActivityModel newInstance(IRepositoryManager appManager) {
    return new PostDetailsActivityModel(appManager);
  }
}
