/*
 * Wires the objects TaskHomeFragment needs. builder() collects the TaskHomeView and the app
 * component, build() checks both, and the private constructor's initialize() adapts six app
 * component getters into Providers. Three of them build the model, and the model, the view and the
 * other four build the presenter. inject() sets the fragment's presenter through
 * BaseFragment_MembersInjector and then makes one more call with a fresh object. Model and
 * presenter are wrapped in DoubleCheck, so each is built once per component on its first get() and
 * reused by every later injection.
 */
package com.up.thumbs.yc.model.component;

import android.app.Application;

import com.google.gson.Gson;
import com.up.thumbs.yc.model.contract4.TaskHomeView;
import com.up.thumbs.yc.model.component.TaskHomeComponentContract.TaskHomeComponentContractBuilder;
import com.up.thumbs.yc.model.task.fragment.TaskHomeFragment;
import com.up.thumbs.yc.model.task.model.TaskHomeModel;
import com.up.thumbs.yc.model.task.model.TaskHomeModelFactory;
import com.up.thumbs.yc.model.task.presenter.TaskHomePresenter;
import com.up.thumbs.yc.model.task.presenter.TaskHomePresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for TaskHomeFragment. Shared objects come from the app component given to the
 * builder, and the view is the TaskHomeView given to view(). Unlike the activity components,
 * it sets up no BaseView helper.
 */
public final class TaskHomeComponent implements TaskHomeComponentContract {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Raw-typed cached model provider. Its only reader is the presenter factory, so the presenter
     * side sees one model per component.
     */
    private Provider taskHomeModelProvider;

    /**
     * Returns the builder's view unchanged on every get(). With no BaseView helper here, the
     * presenter factory is its only user.
     */
    private Provider<TaskHomeView> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Built on the first get() and returned again on each later one.
     */
    private Provider<TaskHomePresenter> taskHomePresenterProvider;

    /**
     * Reachable only from build(), after both inputs have passed their null checks.
     */
    private TaskHomeComponent(com.jess.arms.di.component.AppComponent appComponent, TaskHomeView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static TaskHomeComponentContractBuilder builder() {
        return new TaskHomeComponentBuilder();
    }

    /**
     * Silences the unchecked conversion from passing the raw taskHomeModelProvider to a factory
     * that takes a typed Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final TaskHomeView viewParam) {
        // Field order is load-bearing: each factory receives a provider field's current value, so
        // a field set below its consumer would be passed as null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // No model exists yet. DoubleCheck defers creation to the first get() and keeps that
        // result.
        this.taskHomeModelProvider =
                dagger.internal.DoubleCheck.provider(TaskHomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The given view itself, not a copy, is what the presenter factory receives.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Gets the cached model provider, so every read of it during presenter creation yields one
        // model.
        this.taskHomePresenterProvider =
                dagger.internal.DoubleCheck.provider(TaskHomePresenterFactory.create(
                        taskHomeModelProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
    }

    /**
     * Worked case: inject(f1) creates presenter P, and inject(f2) on the same component sets P on
     * f2 too, because taskHomePresenterProvider caches.
     */
    private TaskHomeFragment injectFragment(TaskHomeFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, taskHomePresenterProvider.get());
        // Unlike the presenter, the object passed here is created anew on each injection, so two
        // fragments never share it.
        com.jess.arms.base.e.a(instance, new com.jess.arms.base.g());
        return instance;
    }

    @Override
    public void inject(TaskHomeFragment instance) {
        // The returned fragment is ignored; injection only changes fields of instance.
        injectFragment(instance);
    }

    /**
     * Setters may run in any order, and repeating one overwrites the earlier value.
     */
    private static final class TaskHomeComponentBuilder implements TaskHomeComponentContractBuilder {
        private TaskHomeView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public TaskHomeComponentBuilder view(TaskHomeView view) {
            // A null view throws NullPointerException at once rather than surviving to build().
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public TaskHomeComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * A setter that was never called leaves its field null, and that null is what reaches
         * Preconditions.checkBuilderRequirement with the type here.
         */
        @Override
        public TaskHomeComponentContract build() {
            // Throws IllegalStateException naming the missing type. Since the view is checked
            // first, an empty builder reports TaskHomeView.
            dagger.internal.Preconditions.checkBuilderRequirement(view, TaskHomeView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Constructor arguments run app component first and view second, opposite to the check
            // order.
            return new TaskHomeComponent(appComponent, view);
        }
    }

    /**
     * Exposes the app component's repositoryManager() as a Provider. It calls it on every get()
     * and caches nothing itself.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        /**
         * Stored only; the app component is not called until get().
         */
        private final com.jess.arms.di.component.AppComponent component;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager provided = component.repositoryManager();
            // A null from repositoryManager() throws NullPointerException with this message
            // instead of reaching the model factory.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern for Gson via component.gson().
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
     * Same adapter pattern for the Application via component.application().
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent component;

        ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application provided = component.application();
            // Shared by the model and presenter factories; a null throws here rather than reaching
            // either.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern for the RxErrorHandler via component.rxErrorHandler().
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
     * Same adapter pattern via component.imageLoader().
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent component;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader provided = component.imageLoader();
            // Handed only to the presenter factory; a null image loader throws here.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Same adapter pattern via component.appManager().
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent component;

        AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager provided = component.appManager();
            // The presenter factory's last input; the same null rule applies as in the other
            // adapters.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
