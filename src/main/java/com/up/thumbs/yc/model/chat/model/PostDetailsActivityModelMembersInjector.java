/*
 * Sets PostDetailsActivityModel's gson and application fields. injectMembers takes one value from
 * each provider and hands it to the matching static setter; PostDetailsActivityModelFactory calls
 * the same setters after construction.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PostDetailsActivityModelMembersInjector implements MembersInjector<PostDetailsActivityModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostDetailsActivityModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PostDetailsActivityModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field write with no null check; any earlier value is replaced.
   */
  public static void injectGson(PostDetailsActivityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PostDetailsActivityModel instance, Application application) {
    instance.application = application;
  }
}
