/*
 * Builds TaskRecordModel objects by constructing with the repository manager and then setting Gson
 * and Application through TaskRecordModelMembersInjector. The providers are kept as given and
 * queried on each get().
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRecordModelFactory implements Factory<TaskRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaskRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskRecordModel get() {
    // Each call makes a new TaskRecordModel. Its gson and application fields are set only after
    // the constructor, which is why the constructor only passes the repository manager to
    // BaseModel.
    TaskRecordModel instance = newInstance(repositoryManagerProvider.get());
    TaskRecordModelMembersInjector.injectGson(instance, gsonProvider.get());
    TaskRecordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaskRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TaskRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; gson and application stay unset until injected.
   */
  public static TaskRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskRecordModel(repositoryManager);
  }
}
