/*
 * Wires the objects that RoseLevelUpActivity needs. builder() hands out a builder that collects
 * the RoseLevelUpView and the app component, and build() checks both before calling the private
 * constructor. The constructor runs initialize(), which turns six app component getters into
 * Providers, feeds three of them to the model factory, and feeds the model, the view and four
 * app-level providers to the presenter factory. inject() then sets the activity's presenter and
 * loading view. Model, presenter and BaseView helper are wrapped in DoubleCheck, so each is built
 * once per component, on its first get(), and reused for every later injection.
 */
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
 * builder, and the screen's view is the RoseLevelUpView given to view().
 */
public final class RoseLevelUpComponent implements RoseLevelUpComponentContract {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Raw type holding the DoubleCheck-wrapped model factory. Only the presenter factory reads it,
     * so whatever the presenter pulls from it is one shared model per component.
     */
    private Provider roseLevelUpModelProvider;

    /**
     * Returns the exact view passed to the builder on every get(). It is shared by the presenter
     * factory and the BaseView factory.
     */
    private Provider<RoseLevelUpView> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The first get() builds the presenter from its six inputs, and every later get() on this
     * component returns that same object.
     */
    private Provider<RoseLevelUpPresenter> roseLevelUpPresenterProvider;

    private Provider<BaseView> baseViewProvider;

    /**
     * Private, so a component is only made through build(), after both inputs have passed their
     * checks.
     */
    private RoseLevelUpComponent(com.jess.arms.di.component.AppComponent appComponent, RoseLevelUpView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static RoseLevelUpComponentContractBuilder builder() {
        return new RoseLevelUpComponentBuilder();
    }

    /**
     * Needed because the raw roseLevelUpModelProvider is passed where the presenter factory
     * expects a typed Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final RoseLevelUpView viewParam) {
        // Order matters: each field is set before the factory that takes it, because a factory
        // receives the field's value at that moment, and a field assigned later would reach it as
        // null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck builds nothing now. The model is created on the first get() and then
        // returned again on every call after.
        this.roseLevelUpModelProvider =
                dagger.internal.DoubleCheck.provider(RoseLevelUpModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // No copy is made: the view object held by the builder is the one every consumer gets.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Gets the cached model provider, not the bare model factory, so repeated reads of it by
        // the presenter factory yield one model.
        this.roseLevelUpPresenterProvider =
                dagger.internal.DoubleCheck.provider(RoseLevelUpPresenterFactory.create(
                        roseLevelUpModelProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
        // Built from viewProvider, so the view helper comes from the same RoseLevelUpView
        // the presenter gets.
        this.baseViewProvider = dagger.internal.DoubleCheck.provider(RoseLevelUpViewFactory.provideView(viewProvider));
    }

    /**
     * The presenter goes in before the loading view. Worked case: inject(a) builds presenter P and
     * helper H, and a later inject(b) on the same component gives b the same P and H, since both
     * providers cache.
     */
    private RoseLevelUpActivity injectActivity(RoseLevelUpActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
                instance,
                roseLevelUpPresenterProvider.get());
        // On first injection this get() may create the helper. The helper comes from the builder's
        // view, not from instance.
        AppBaseActivityMembersInjector.injectLoadingView(instance, baseViewProvider.get());
        return instance;
    }

    /**
     * Fills fields on instance in place; the activity returned by injectActivity is ignored.
     */
    @Override
    public void inject(RoseLevelUpActivity instance) {
        injectActivity(instance);
    }

    /**
     * Setters may be called in any order, and each returns this for chaining. Calling one again
     * replaces the earlier value.
     */
    private static final class RoseLevelUpComponentBuilder implements RoseLevelUpComponentContractBuilder {
        private RoseLevelUpView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public RoseLevelUpComponentBuilder view(RoseLevelUpView view) {
            // A null view throws NullPointerException here, at the setter call, not later in
            // build().
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public RoseLevelUpComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Each field is passed with its type to Preconditions.checkBuilderRequirement, so a setter that was never called
         * still reaches that call as null.
         */
        @Override
        public RoseLevelUpComponentContract build() {
            // Throws IllegalStateException naming the missing type. The view is checked first, so
            // if neither setter ran, the message names RoseLevelUpView rather than AppComponent.
            dagger.internal.Preconditions.checkBuilderRequirement(view, RoseLevelUpView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The constructor takes the app component first and the view second, the reverse of
            // the check order above.
            return new RoseLevelUpComponent(appComponent, view);
        }
    }

    /**
     * Exposes the app component's repositoryManager() as a Provider. get() calls it every time
     * and keeps nothing, so any reuse of the result is up to the app component.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        /**
         * Kept as given; the app component is consulted only when get() runs, never in the
         * constructor.
         */
        private final com.jess.arms.di.component.AppComponent component;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager provided = component.repositoryManager();
            // A null from the app component throws NullPointerException with this message, so the
            // model factory never receives null.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading Gson from component.gson() on every get().
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent component;

        GsonProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson provided = component.gson();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading the Application from component.application() on every get().
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent component;

        ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application provided = component.application();
            // The only adapter shared by the model and presenter factories; a null throws here
            // rather than reaching either.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading the RxErrorHandler from component.rxErrorHandler() on every get().
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent component;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = component.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading from component.imageLoader() on every get().
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent component;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader provided = component.imageLoader();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern, reading from component.appManager() on every get().
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent component;

        AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager provided = component.appManager();
            // The presenter factory's last input; a null throws here like the other adapters.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
