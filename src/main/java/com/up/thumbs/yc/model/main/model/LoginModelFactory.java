/*
 * Builds LoginModel objects for Dagger. get() asks the repository-manager provider for a manager,
 * constructs the model with it, and then sets the gson and application fields through
 * LoginModelMembersInjector. The providers are queried on every get() call, and each call returns
 * a new model.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point equivalent to the constructor, which only stores the three providers.
     */
    public static LoginModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructs the model without field injection, so the caller must then inject gson and
     * application, as get() does.
     */
    public static LoginModel newInstance(IRepositoryManager appManager) {
        return new LoginModel(appManager);
    }

    @Override
    public LoginModel get() {
        LoginModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection has to follow construction, because the setters write into an instance
        // that already exists.
        LoginModelMembersInjector.injectGson(instance, gsonProvider.get());
        LoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
