/*
 * Stand-in for MVPArms' AppDelegate (com.jess.arms.base.delegate): the Application hands it its
 * start-up. Made in attachBaseContext, it finds the ConfigModules named
 * in the manifest's meta-data (value "ConfigModule") and collects their application lifecycles
 * and activity callbacks. In onCreate it builds the AppComponent from the global configuration the
 * modules fill, then registers its own activity lifecycle (AppManager, event bus, the activity's
 * and its fragments' setup*Component, and the modules' fragment callbacks), then the modules'
 * activity callbacks, and last runs the application lifecycles' onCreate.
 */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;
    private Lifecycles lifecycles;

    public AppDelegate(@NonNull Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if ("ConfigModule".equals(metaData.get(key))) {
                        Object module = Class.forName(key).getDeclaredConstructor().newInstance();
                        if (!(module instanceof ConfigModule)) {
                            throw new RuntimeException("Expected " + key + " to implement " + ConfigModule.class.getName());
                        }
                        modules.add((ConfigModule) module);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to find the ConfigModules in the manifest", e);
        }
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, builder);
        }
        appComponent = new Component(application, builder.build());
        for (ConfigModule module : modules) {
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        lifecycles = new Lifecycles();
        // Only this one framework callback is registered here. MVPArms also registers a second
        // activity callback for its RxLifecycle support and a ComponentCallbacks2 on the
        // Application.
        application.registerActivityLifecycleCallbacks(lifecycles);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycles);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(appComponent, "%s is built in the Application's onCreate", AppComponent.class.getName());
        return appComponent;
    }

    /** The AppComponent, made once from the global configuration. */
    private static final class Component implements AppComponent {
        private final Application application;
        private final Gson gson;
        private final RxErrorHandler errorHandler;
        private final ImageLoader imageLoader;
        private final AppManager appManager = new AppManager();
        private final IRepositoryManager repositoryManager;
        private final Handler handler;

        Component(Application application, GlobalConfigModule config) {
            this.application = application;
            this.gson = AppModule.gson(application, config);
            OkHttpClient client = ClientModule.client(application, config);
            this.repositoryManager = new RepositoryManager(ClientModule.retrofit(application, config, client, gson));
            this.errorHandler = new RxErrorHandler(application, config.errorListener);
            this.imageLoader = new ImageLoader(config.loaderStrategy);
            this.handler = config.handler != null ? config.handler : new Handler(Looper.getMainLooper());
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return errorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public AppManager appManager() {
            return appManager;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public Handler handler() {
            return handler;
        }
    }

    /**
     * The framework's own activity and fragment lifecycle: keeps the AppManager's list, registers
     * MVP screens on the event bus, and has them set up their Dagger component before they go on.
     */
    private final class Lifecycles extends FragmentManager.FragmentLifecycleCallbacks
            implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            appComponent.appManager().toTop(activity);
            if (activity instanceof BaseActivity) {
                // Every BaseActivity is put on the event bus here. MVPArms registers only screens
                // whose useEventBus() returns true, a method this stub's BaseActivity does not
                // declare.
                EventBusManager.getInstance().register(activity);
                ((BaseActivity<?>) activity).setupActivityComponent(appComponent);
            }
            // Fragment callbacks go on every FragmentActivity here. MVPArms skips this when the
            // screen's useFragment() returns false.
            if (activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                fragmentManager.registerFragmentLifecycleCallbacks(this, true);
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Moving a resumed activity to the end of the list differs from MVPArms. It keeps its
            // list in creation order and only records the resumed activity as the current one, so
            // getTopActivity can answer differently.
            appComponent.appManager().toTop(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            appComponent.appManager().remove(activity);
            if (activity instanceof BaseActivity) {
                EventBusManager.getInstance().unregister(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
            if (f instanceof BaseFragment) {
                // Every BaseFragment is registered on the event bus. MVPArms registers only pages
                // whose useEventBus() returns true.
                EventBusManager.getInstance().register(f);
                ((BaseFragment<?>) f).setupFragmentComponent(appComponent);
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof BaseFragment) {
                EventBusManager.getInstance().unregister(f);
            }
        }
    }
}
