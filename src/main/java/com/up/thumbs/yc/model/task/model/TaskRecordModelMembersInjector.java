/*
 * Sets the gson and application fields of an existing TaskRecordModel. These fields have no access
 * modifier in TaskRecordModel, which lets this class in the same package assign them directly.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskRecordModelMembersInjector implements MembersInjector<TaskRecordModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaskRecordModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(TaskRecordModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A null instance throws NullPointerException; a null gson is stored and then read as null by
   * the model.
   */
  public static void injectGson(TaskRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TaskRecordModel instance, Application application) {
    instance.application = application;
  }
}
