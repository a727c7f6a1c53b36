/*
 * Sets the gson and application fields on an existing TaskListModel. injectMembers reads both
 * values from the providers it holds, and the static setters let TaskListModelFactory set the same
 * fields with values it passes in.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListModelMembersInjector implements MembersInjector<TaskListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaskListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(TaskListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct assignment with no check, so null and repeated values are stored as given.
   */
  public static void injectGson(TaskListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TaskListModel instance, Application application) {
    instance.application = application;
  }
}
