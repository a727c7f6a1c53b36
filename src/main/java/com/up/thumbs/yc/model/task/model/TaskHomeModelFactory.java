/*
 * Creates TaskHomeModel objects for Dagger in two steps. The repository manager goes into the
 * constructor, and then the gson and application fields are set through
 * TaskHomeModelMembersInjector. get() requests fresh values from all three providers on every
 * call, and create is the static entry point that wraps the three providers in a new factory.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskHomeModelFactory implements Factory<TaskHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaskHomeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskHomeModel get() {
    // newTaskHomeModel only calls the constructor, so the two injector calls that follow are what
    // give the model its gson and application before it is returned.
    TaskHomeModel instance = newTaskHomeModel(repositoryManagerProvider.get());
    TaskHomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    TaskHomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaskHomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaskHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TaskHomeModel newTaskHomeModel(IRepositoryManager repositoryManager) {
    return new TaskHomeModel(repositoryManager);
  }
}
