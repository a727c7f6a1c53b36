/*
 * Injects Gson and Application into a PurchaseSuccessModel created by other code. Both
 * injectMembers and the factory's get() reach the same static field writers, so there is one place
 * where each field is assigned.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseSuccessModelMembersInjector implements MembersInjector<PurchaseSuccessModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchaseSuccessModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PurchaseSuccessModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Unchecked assignment: a null instance throws NullPointerException, and a null gson is stored.
   */
  public static void injectGson(PurchaseSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PurchaseSuccessModel instance, Application application) {
    instance.application = application;
  }
}
