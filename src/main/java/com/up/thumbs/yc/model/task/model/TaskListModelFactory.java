/*
 * Creates TaskListModel objects for Dagger. get() builds the model from a repository manager, then
 * sets gson and application through TaskListModelMembersInjector's static setters, asking each
 * provider for a value on every call. create and newTaskListModel are static helpers that build
 * the factory or a model without field injection.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListModelFactory implements Factory<TaskListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaskListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskListModel get() {
    // A model straight from newTaskListModel has only its repository manager; gson and application
    // stay unset until the next two lines run.
    TaskListModel instance = newTaskListModel(repositoryManagerProvider.get());
    TaskListModelMembersInjector.injectGson(instance, gsonProvider.get());
    TaskListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaskListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaskListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TaskListModel newTaskListModel(IRepositoryManager repositoryManager) {
    return new TaskListModel(repositoryManager);
  }
}
