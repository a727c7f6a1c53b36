/*
 * Sets ChatRoomModel's gson and application fields. injectMembers takes one value from each
 * provider and passes it to the matching static setter; ChatRoomModelFactory calls those setters
 * directly right after construction.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatRoomModelMembersInjector implements MembersInjector<ChatRoomModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatRoomModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ChatRoomModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly without a null check, replacing any earlier value.
   */
  public static void injectGson(ChatRoomModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChatRoomModel instance, Application application) {
    instance.application = application;
  }
}
