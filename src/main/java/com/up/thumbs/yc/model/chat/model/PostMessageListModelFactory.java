/*
 * Creates PostMessageListModel objects for Dagger. get constructs a new model with the repository
 * manager through newInstance, then sets gson and application via
 * PostMessageListModelMembersInjector's static setters. It asks every provider again on each call.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PostMessageListModelFactory implements dagger.internal.Factory<PostMessageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostMessageListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PostMessageListModel get() {
    // The model must exist before its fields can be written, so construction precedes both
    // setters.
    PostMessageListModel instance = newInstance(repositoryManagerProvider.get());
    PostMessageListModelMembersInjector.injectGson(instance, gsonProvider.get());
    PostMessageListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PostMessageListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // create only stores the providers; no value is fetched until get runs.
    return new PostMessageListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PostMessageListModel newInstance(IRepositoryManager appManager) {
    return new PostMessageListModel(appManager);
  }
}
