/*
 * Builds a BaseView for injection: get takes a MainView from the injected provider, passes it to
 * MainViewModule.provideMainView, and fails on a null result instead of returning it.
 */
package com.up.thumbs.yc.model.view.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.mvp.contract.MainView;

import javax.inject.Provider;

// Dagger factory for the BaseView provided by MainViewModule.
public final class MainViewFactory implements Factory<BaseView> {
    private final Provider<MainView> viewProvider;

    public MainViewFactory(Provider<MainView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public BaseView get() {
        // Each call asks the provider again, and this factory keeps no instance of its own.
        return proxyProvideMainView(viewProvider.get());
    }

    public static MainViewFactory create(Provider<MainView> viewProvider) {
        return new MainViewFactory(viewProvider);
    }

    public static BaseView proxyProvideMainView(
            MainView view) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(MainViewModule.provideMainView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
