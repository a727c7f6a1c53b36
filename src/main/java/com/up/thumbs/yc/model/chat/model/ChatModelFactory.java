/*
 * Creates ChatModel objects for Dagger. get builds one through newInstance with the repository
 * manager, then fills its gson and application fields through ChatModelMembersInjector's static
 * setters. Every get call asks each provider again and returns a new model.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ChatModelFactory implements dagger.internal.Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatModel get() {
    ChatModel instance = newInstance(repositoryManagerProvider.get());
    ChatModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * create only stores the three providers; none is asked for a value until get runs.
   */
  public static ChatModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChatModel newInstance(IRepositoryManager appManager) {
    return new ChatModel(appManager);
  }
}
