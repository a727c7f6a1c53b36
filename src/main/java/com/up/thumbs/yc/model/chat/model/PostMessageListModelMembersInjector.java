/*
 * Sets PostMessageListModel's gson and application fields. injectMembers takes one value from each
 * provider and hands it to the matching static setter, which PostMessageListModelFactory also
 * calls right after construction.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PostMessageListModelMembersInjector implements MembersInjector<PostMessageListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostMessageListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PostMessageListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly with no null check; an earlier value is replaced.
   */
  public static void injectGson(PostMessageListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PostMessageListModel instance, Application application) {
    instance.application = application;
  }
}
