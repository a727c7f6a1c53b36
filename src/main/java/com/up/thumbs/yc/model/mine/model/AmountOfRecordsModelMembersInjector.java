/*
 * Static setters that assign an AmountOfRecordsModel's package-private gson and application
 * fields; AmountOfRecordsModelFactory calls them right after construction.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AmountOfRecordsModelMembersInjector {
  public static void injectGson(AmountOfRecordsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AmountOfRecordsModel instance, Application application) {
    instance.application = application;
  }
}
