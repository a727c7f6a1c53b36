/*
 * Sets up what TaskRecordActivity needs. builder() returns a builder for the TaskRecordView and
 * the app component, and build() checks that both were given before the private constructor runs
 * initialize(). There, six app component getters become Providers; three feed the model factory,
 * and the model, the view and the remaining four feed the presenter factory. inject() stores the
 * presenter and a loading view derived from the view into the activity. Model, presenter and
 * helper providers are DoubleCheck-wrapped, so each object is created on first get() and shared by
 * all later injections through this component.
 */
package com.up.thumbs.yc.model.component;

import android.app.Application;

import com.google.gson.Gson;
import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.app.base.AppBaseActivityMembersInjector;
import com.up.thumbs.yc.model.contract4.TaskRecordView;
import com.up.thumbs.yc.model.component.TaskRecordComponentContract.TaskRecordComponentContractBuilder;
import com.up.thumbs.yc.model.injection.view.TaskRecordViewFactory;
import com.up.thumbs.yc.model.task.activity.TaskRecordActivity;
import com.up.thumbs.yc.model.task.model.TaskRecordModel;
import com.up.thumbs.yc.model.task.model.TaskRecordModelFactory;
import com.up.thumbs.yc.model.task.presenter.TaskRecordPresenter;
import com.up.thumbs.yc.model.task.presenter.TaskRecordPresenterFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for TaskRecordActivity. Shared objects come from the app component given to the
 * builder, and the view is the TaskRecordView given to view().
 */
public final class TaskRecordComponent implements TaskRecordComponentContract {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Raw-typed, DoubleCheck-wrapped model provider, read only by the presenter factory.
     */
    private Provider taskRecordModelProvider;

    /**
     * Always yields the builder's TaskRecordView, the same object for the presenter and for the
     * helper.
     */
    private Provider<TaskRecordView> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Creates the presenter once, on first get(); later gets on this component reuse it.
     */
    private Provider<TaskRecordPresenter> taskRecordPresenterProvider;

    /**
     * Cached like the presenter; injectActivity is its only reader.
     */
    private Provider<BaseView> baseViewProvider;

    /**
     * Only build() reaches this, and only after both inputs have been checked.
     */
    private TaskRecordComponent(com.jess.arms.di.component.AppComponent appComponent, TaskRecordView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static TaskRecordComponentContractBuilder builder() {
        return new TaskRecordComponentBuilder();
    }

    /**
     * The unchecked warning comes from handing the raw taskRecordModelProvider to a factory
     * parameter typed as Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final TaskRecordView viewParam) {
        // Each factory call below captures the provider fields as they stand at that moment, so
        // assignments must precede their use or null is passed on.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Creation is deferred: DoubleCheck builds the model at the first get() and returns it
        // from then on.
        this.taskRecordModelProvider =
                dagger.internal.DoubleCheck.provider(TaskRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view object directly; no new view is made.
        this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Fed the cached model provider, so whatever the presenter factory reads from it is a
        // single model.
        this.taskRecordPresenterProvider =
                dagger.internal.DoubleCheck.provider(TaskRecordPresenterFactory.create(
                        taskRecordModelProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
        // Built from viewProvider, so the helper is derived from the same TaskRecordView the
        // presenter gets.
        this.baseViewProvider = dagger.internal.DoubleCheck.provider(TaskRecordViewFactory.provideView(viewProvider));
    }

    /**
     * Presenter first, then loading view. Example: inject(x) creates presenter P and helper H, and
     * inject(y) through the same component receives those same P and H.
     */
    private TaskRecordActivity injectActivity(TaskRecordActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
                instance,
                taskRecordPresenterProvider.get());
        // First use may build the helper here; its source is the builder's view, not instance.
        AppBaseActivityMembersInjector.injectLoadingView(instance, baseViewProvider.get());
        return instance;
    }

    @Override
    public void inject(TaskRecordActivity instance) {
        // Injection only updates fields on instance; the returned activity is discarded.
        injectActivity(instance);
    }

    /**
     * Setters can be called in either order and chain via this; a repeated call overwrites the
     * earlier value.
     */
    private static final class TaskRecordComponentBuilder implements TaskRecordComponentContractBuilder {
        private TaskRecordView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public TaskRecordComponentBuilder view(TaskRecordView view) {
            // A null view fails here with NullPointerException instead of at build().
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public TaskRecordComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * A setter that was never called leaves its field null, and that null is what reaches
         * Preconditions.checkBuilderRequirement with the type here.
         */
        @Override
        public TaskRecordComponentContract build() {
            // Throws IllegalStateException with the missing type's name. The view is checked
            // before the app component, so an untouched builder reports TaskRecordView.
            dagger.internal.Preconditions.checkBuilderRequirement(view, TaskRecordView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The app component is passed first and the view second, the opposite of the check
            // order.
            return new TaskRecordComponent(appComponent, view);
        }
    }

    /**
     * Exposes the app component's repositoryManager() as a Provider. It calls it on every get()
     * and caches nothing itself.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        /**
         * Just stored; app component methods run only inside get().
         */
        private final com.jess.arms.di.component.AppComponent component;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager provided = component.repositoryManager();
            // A null from repositoryManager() throws NullPointerException carrying this message,
            // keeping null out of the model factory.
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
            // This Application adapter goes to both the model and presenter factories; a null
            // throws here rather than reaching either.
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
            // Used only by the presenter factory; a null throws here as in the other adapters.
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
            // Final presenter input; the same null rule ends this adapter too.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
