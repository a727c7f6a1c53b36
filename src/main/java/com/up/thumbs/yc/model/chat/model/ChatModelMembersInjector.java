/*
 * Fills ChatModel's gson and application fields. injectMembers takes one value from each provider
 * and hands it to the matching static setter, which ChatModelFactory also calls right after
 * construction.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatModelMembersInjector implements MembersInjector<ChatModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ChatModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null value is stored as is.
   */
  public static void injectGson(ChatModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChatModel instance, Application application) {
    instance.application = application;
  }
}
