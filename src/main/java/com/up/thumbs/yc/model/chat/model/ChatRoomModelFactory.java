package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.integration.j;

import javax.inject.Provider;

/**
 * Builds ChatRoomModel with the app manager, then injects gson and application into its fields.
 */
public final class ChatRoomModelFactory implements dagger.a.b_2<ChatRoomModel> {
  private final Provider<j> appManagerProvider;

  private final Provider<e> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomModelFactory(
      Provider<j> appManagerProvider,
      Provider<e> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a new ChatRoomModel; providers are queried every time.
   */
  @Override
  public ChatRoomModel get() {
    // The injected fields are null between construction and the inject calls, so the constructor
    // must not read them.
    ChatRoomModel instance = newInstance(appManagerProvider.get());
    ChatRoomModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatRoomModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChatRoomModelFactory create(
      Provider<j> appManagerProvider,
      Provider<e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatRoomModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; gson and application remain null on the result.
   */
  public static ChatRoomModel newInstance(j appManager) {
    return new ChatRoomModel(appManager);
  }
}
