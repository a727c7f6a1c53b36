/*
 * Builds a BaseView for injection: get takes a LoginView from the injected provider, passes it to
 * LoginViewModule.provideLoginView, and fails on a null result instead of returning it.
 */
package com.up.thumbs.yc.model.view.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mvp.contract.LoginView;

import javax.inject.Provider;

// Dagger factory for the BaseView provided by LoginViewModule.
public final class LoginViewFactory implements Factory<BaseView> {
    private final Provider<LoginView> viewProvider;

    public LoginViewFactory(Provider<LoginView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public BaseView get() {
        // Each call asks the provider again, and this factory keeps no instance of its own.
        return proxyProvideLoginView(viewProvider.get());
    }

    public static LoginViewFactory create(Provider<LoginView> viewProvider) {
        return new LoginViewFactory(viewProvider);
    }

    public static BaseView proxyProvideLoginView(
            LoginView view) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(LoginViewModule.provideLoginView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
