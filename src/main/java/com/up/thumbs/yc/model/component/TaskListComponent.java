/*
 * Assembles TaskListActivity's dependencies. builder() gives a builder that takes the TaskListView
 * and the app component, and build() verifies both and calls the private constructor. Its
 * initialize() adapts app component getters into Providers and chains them into model, presenter
 * and BaseView helper providers. The model uses the repository manager, Gson and Application
 * adapters, and the presenter uses the model, the view and four app adapters. inject() writes the
 * presenter and then the loading view into the activity. DoubleCheck caches the model, presenter
 * and helper, so each exists once per component and every injection after the first reuses it.
 */
package com.up.thumbs.yc.model.component;

import android.app.Application;

import com.google.gson.Gson;
import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.app.base.AppBaseActivityMembersInjector;
import com.up.thumbs.yc.model.contract4.TaskListView;
import com.up.thumbs.yc.model.component.TaskListComponentContract.TaskListComponentContractBuilder;
import com.up.thumbs.yc.model.injection.view.TaskListViewFactory;
import com.up.thumbs.yc.model.task.activity.TaskListActivity;
import com.up.thumbs.yc.model.task.model.TaskListModel;
import com.up.thumbs.yc.model.task.model.TaskListModelFactory;
import com.up.thumbs.yc.model.task.presenter.TaskListPresenter;
import com.up.thumbs.yc.model.task.presenter.TaskListPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for TaskListActivity. Shared objects come from the app component given to the
 * builder, and the view is the TaskListView given to view().
 */
public final class TaskListComponent implements TaskListComponentContract {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Raw-typed model provider wrapped in DoubleCheck; only the presenter factory reads it.
     */
    private Provider taskListModelProvider;

    /**
     * Hands back the builder's view on every get(). Both the presenter and the helper are built
     * from it.
     */
    private Provider<TaskListView> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The first get() creates the presenter, and later calls on this component return that same
     * instance.
     */
    private Provider<TaskListPresenter> taskListPresenterProvider;

    /**
     * Cached helper provider, read only when injecting the activity.
     */
    private Provider<BaseView> baseViewProvider;

    /**
     * Private: the only path here is build(), which has already rejected missing inputs.
     */
    private TaskListComponent(com.jess.arms.di.component.AppComponent appComponent, TaskListView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static TaskListComponentContractBuilder builder() {
        return new TaskListComponentBuilder();
    }

    /**
     * The raw taskListModelProvider, passed to a factory expecting a typed Provider, is what
     * raises the unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final TaskListView viewParam) {
        // Factories take the field values they are given at call time. These three adapters must
        // therefore be set before the model line, and the other providers before the presenter
        // line.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Nothing is built yet. DoubleCheck creates the model on the first get() and then keeps
        // returning it.
        this.taskListModelProvider =
                dagger.internal.DoubleCheck.provider(TaskListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The builder's view object itself is wrapped, never copied.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter factory receives the cached model provider, so each read of it yields the
        // same model.
        this.taskListPresenterProvider =
                dagger.internal.DoubleCheck.provider(TaskListPresenterFactory.create(
                        taskListModelProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
        // Must come after viewProvider is set. The helper is derived from the same
        // TaskListView the presenter gets.
        this.baseViewProvider = dagger.internal.DoubleCheck.provider(TaskListViewFactory.provideView(viewProvider));
    }

    /**
     * Presenter before loading view. Example: inject(a) creates presenter P and helper H, and
     * inject(b) on the same component gives b the same P and H, as both providers cache.
     */
    private TaskListActivity injectActivity(TaskListActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
                instance,
                taskListPresenterProvider.get());
        // The helper may be built here on first use. It derives from the builder's TaskListView,
        // not from instance.
        AppBaseActivityMembersInjector.injectLoadingView(instance, baseViewProvider.get());
        return instance;
    }

    @Override
    public void inject(TaskListActivity instance) {
        // Only fields of instance change; the returned activity is dropped.
        injectActivity(instance);
    }

    /**
     * Setters may run in any order and return this; calling one twice keeps the second value.
     */
    private static final class TaskListComponentBuilder implements TaskListComponentContractBuilder {
        private TaskListView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public TaskListComponentBuilder view(TaskListView view) {
            // Throws NullPointerException at the setter call, so a null view never reaches
            // build().
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public TaskListComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Each field is passed with its type to Preconditions.checkBuilderRequirement, so a setter that was never called
         * reaches that call as null.
         */
        @Override
        public TaskListComponentContract build() {
            // A missing input throws IllegalStateException naming its type. With neither setter
            // called, the view check runs first and names TaskListView.
            dagger.internal.Preconditions.checkBuilderRequirement(view, TaskListView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Arguments go app component first, view second.
            return new TaskListComponent(appComponent, view);
        }
    }

    /**
     * Exposes the app component's repositoryManager() as a Provider. get() calls it every time
     * and stores nothing, so reuse of the result is up to the app component.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        /**
         * Only stored; no app component method is called until get().
         */
        private final com.jess.arms.di.component.AppComponent component;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager provided = component.repositoryManager();
            // A null repository manager throws NullPointerException with this message before the
            // model factory could use it.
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
            // Passed only to the presenter factory; a null is rejected as in the other adapters.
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
            // Last presenter input; a null throws here the same way.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
