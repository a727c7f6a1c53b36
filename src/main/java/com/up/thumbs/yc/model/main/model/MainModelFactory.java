/*
 * Builds MainModel objects for Dagger. get() constructs a new model from the repository manager
 * its provider returns, then sets gson and application through MainModelMembersInjector. The three
 * providers are read again on every call, so each get() returns a new, fully injected model.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only wraps the three providers in a new factory and does no work of its own.
     */
    public static MainModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model with no field injection. gson and application stay null until the injector
     * setters run, as they do in get().
     */
    public static MainModel newInstance(IRepositoryManager appManager) {
        return new MainModel(appManager);
    }

    @Override
    public MainModel get() {
        MainModel instance = newInstance(repositoryManagerProvider.get());
        // Injection runs on the finished instance, which is why it comes after construction.
        MainModelMembersInjector.injectGson(instance, gsonProvider.get());
        MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
