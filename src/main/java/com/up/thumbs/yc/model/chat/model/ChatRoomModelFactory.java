/*
 * Creates ChatRoomModel objects for Dagger. get builds one with the repository manager through
 * newInstance, then sets its gson and application fields through ChatRoomModelMembersInjector's
 * static setters. Each get call asks every provider again and returns a new model.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ChatRoomModelFactory implements dagger.internal.Factory<ChatRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatRoomModel get() {
    // The repository manager is fetched first because the constructor needs it; the two fields can
    // only be set on the object it returns.
    ChatRoomModel instance = newInstance(repositoryManagerProvider.get());
    ChatRoomModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatRoomModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChatRoomModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatRoomModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChatRoomModel newInstance(IRepositoryManager appManager) {
    return new ChatRoomModel(appManager);
  }
}
