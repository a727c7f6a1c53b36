package com.up.thumbs.yc.model.component;

import android.app.Application;

import com.google.gson.Gson;
import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.app.base.AppBaseActivityMembersInjector;
import com.up.thumbs.yc.model.contract4.RoseLevelUpView;
import com.up.thumbs.yc.model.component.RoseLevelUpComponentContract.RoseLevelUpComponentContractBuilder;
import com.up.thumbs.yc.model.injection.view.RoseLevelUpViewFactory;
import com.up.thumbs.yc.model.task.activity.RoseLevelUpActivity;
import com.up.thumbs.yc.model.task.model.RoseLevelUpModel;
import com.up.thumbs.yc.model.task.model.RoseLevelUpModelFactory;
import com.up.thumbs.yc.model.task.presenter.RoseLevelUpPresenter;
import com.up.thumbs.yc.model.task.presenter.RoseLevelUpPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for RoseLevelUpActivity. Shared objects come from the app component given to the
 * builder, and the screen's view is the RoseLevelUpView given as dataModule.
 */
public final class RoseLevelUpComponent implements RoseLevelUpComponentContract {
    private Provider<com.jess.arms.integration.j> dataProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RoseLevelUpModel> roseLevelUpModelProvider;

    private Provider<RoseLevelUpView> dataModuleProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.b.e.b_2> imageLoaderProvider;

    private Provider<com.jess.arms.integration.f> integrationProvider;

    private Provider<RoseLevelUpPresenter> roseLevelUpPresenterProvider;

    private Provider<BaseView> baseViewProvider;

    /**
     * Private, so instances come only from builder().build(), after both builder inputs have been
     * set.
     */
    private RoseLevelUpComponent(com.jess.arms.a.a.a_2 appComponent, RoseLevelUpView dataModuleParam) {

        initialize(appComponent, dataModuleParam);
    }

    public static RoseLevelUpComponentContractBuilder builder() {
        return new RoseLevelUpComponentBuilder();
    }

    /**
     * Assigns every provider once. Order matters: each factory call reads the provider fields at
     * that moment, so a field used as an argument must be assigned on an earlier line, or the
     * factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.a.a.a_2 appComponent, final RoseLevelUpView dataModuleParam) {
        this.dataProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.roseLevelUpModelProvider =
                dagger.a.a_2.b(RoseLevelUpModelFactory.create(dataProvider, gsonProvider, applicationProvider));
        // Wraps the single view given to the builder. The presenter and the view helper below both
        // draw from this same provider.
        this.dataModuleProvider = dagger.a.c_2.a(dataModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.integrationProvider = new IntegrationFactoryProvider(appComponent);
        // Arguments follow the parameter order of RoseLevelUpPresenterFactory.create.
        this.roseLevelUpPresenterProvider =
                dagger.a.a_2.b(RoseLevelUpPresenterFactory.create(
                        roseLevelUpModelProvider,
                        dataModuleProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        integrationProvider));
        // Built from dataModuleProvider, so the view helper comes from the same RoseLevelUpView
        // the presenter gets.
        this.baseViewProvider = dagger.a.a_2.b(RoseLevelUpViewFactory.provideView(dataModuleProvider));
    }

    /**
     * Sets the presenter first, then the view helper. Both are obtained through the wrapped
     * providers set up in initialize.
     */
    private RoseLevelUpActivity injectActivity(RoseLevelUpActivity instance) {
        com.jess.arms.base.c_2.a(
                instance,
                (RoseLevelUpPresenter) roseLevelUpPresenterProvider.get());
        AppBaseActivityMembersInjector.injectViewHelper(instance, baseViewProvider.get());
        return instance;
    }

    @Override
    public void inject(RoseLevelUpActivity instance) {
        injectActivity(instance);
    }

    /**
     * Holds both inputs until build(). Each setter returns this for chaining, and calling a setter
     * twice keeps the last value.
     */
    private static final class RoseLevelUpComponentBuilder implements RoseLevelUpComponentContractBuilder {
        private RoseLevelUpView dataModule;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public RoseLevelUpComponentBuilder dataModule(RoseLevelUpView dataModule) {
            dagger.a.e.a(dataModule);
            this.dataModule = dataModule;
            return this;
        }

        @Override
        public RoseLevelUpComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            dagger.a.e.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Each field is passed with its type to dagger.a.e.a, so a setter that was never called
         * still reaches that call as null.
         */
        @Override
        public RoseLevelUpComponentContract build() {
            dagger.a.e.a(dataModule, RoseLevelUpView.class);
            dagger.a.e.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new RoseLevelUpComponent(appComponent, dataModule);
        }
    }

    /**
     * Exposes the app component's h() as a Provider. get() calls it every time and keeps nothing,
     * so any reuse of the result is up to the app component.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.j> {
        private final com.jess.arms.a.a.a_2 component;

        AppManagerProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.j get() {
            com.jess.arms.integration.j provided = component.h();
            dagger.a.e.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading Gson from component.b() on every get().
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.a.a.a_2 component;

        GsonProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson provided = component.b();
            dagger.a.e.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading the Application from component.a() on every get().
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 component;

        ApplicationProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application provided = component.a();
            dagger.a.e.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading the RxErrorHandler from component.c() on every get().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 component;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = component.c();
            dagger.a.e.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading from component.d() on every get().
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.b_2> {
        private final com.jess.arms.a.a.a_2 component;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.b.e.b_2 get() {
            com.jess.arms.b.e.b_2 provided = component.d();
            dagger.a.e.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading from component.f() on every get().
     */
    private static class IntegrationFactoryProvider implements Provider<com.jess.arms.integration.f> {
        private final com.jess.arms.a.a.a_2 component;

        IntegrationFactoryProvider(com.jess.arms.a.a.a_2 component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.f get() {
            com.jess.arms.integration.f provided = component.f();
            dagger.a.e.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
