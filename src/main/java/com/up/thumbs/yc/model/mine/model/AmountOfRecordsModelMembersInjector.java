package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static setters write the fields directly. Those fields must stay non-private and in this
 * package for this to compile.
 */
public final class AmountOfRecordsModelMembersInjector implements MembersInjector<AmountOfRecordsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AmountOfRecordsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(AmountOfRecordsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AmountOfRecordsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AmountOfRecordsModel instance, Application application) {
    instance.application = application;
  }
}
