/*
 * Writes Gson and Application into an already-built PostProofModel. The provider-backed
 * injectMembers and the static setters that the factory uses both end in the same two assignments.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostProofModelMembersInjector implements MembersInjector<PostProofModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostProofModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PostProofModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * No guard is applied: a null instance throws NullPointerException, and a null argument replaces
   * the current field value.
   */
  public static void injectGson(PostProofModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PostProofModel instance, Application application) {
    instance.application = application;
  }
}
