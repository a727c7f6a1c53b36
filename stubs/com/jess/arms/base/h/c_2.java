/*
 * Stand-in for MVPArms' AppDelegate (com.jess.arms.base.delegate, shrunk to base.h.c_2): the
 * Application hands it its start-up. Made in attachBaseContext, it finds the ConfigModules named
 * in the manifest's meta-data (value "ConfigModule") and collects their application lifecycles
 * and activity callbacks. In onCreate it builds the AppComponent from the global configuration the
 * modules fill, then registers its own activity lifecycle (AppManager, event bus, the activity's
 * and its fragments' setup*Component, and the modules' fragment callbacks), then the modules'
 * activity callbacks, and last runs the application lifecycles' onCreate.
 */
package com.jess.arms.base.h;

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
import com.jess.arms.a.b.p;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.b_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.g;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

public class c_2 implements b_2, e {
    private final List<g> modules = new ArrayList<>();
    private final List<e> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;
    private Lifecycles lifecycles;

    public c_2(@NonNull Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if ("ConfigModule".equals(metaData.get(key))) {
                        Object module = Class.forName(key).getDeclaredConstructor().newInstance();
                        if (!(module instanceof g)) {
                            throw new RuntimeException("Expected " + key + " to implement " + g.class.getName());
                        }
                        modules.add((g) module);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to find the ConfigModules in the manifest", e);
        }
        for (g module : modules) {
            module.b(context, appLifecycles);
            module.c(context, activityLifecycles);
        }
    }

    @Override
    public void a(@NonNull Context base) {
        for (e lifecycle : appLifecycles) {
            lifecycle.a(base);
        }
    }

    @Override
    public void a(@NonNull Application application) {
        p.b_2 builder = new p.b_2();
        for (g module : modules) {
            module.a(application, builder);
        }
        appComponent = new Component(application, builder.build());
        for (g module : modules) {
            module.a(application, fragmentLifecycles);
        }
        lifecycles = new Lifecycles();
        application.registerActivityLifecycleCallbacks(lifecycles);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (e lifecycle : appLifecycles) {
            lifecycle.a(application);
        }
    }

    @Override
    public void b(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycles);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (e lifecycle : appLifecycles) {
            lifecycle.b(application);
        }
    }

    @NonNull
    @Override
    public AppComponent a() {
        com.jess.arms.c.f.a(appComponent, "%s is built in the Application's onCreate", AppComponent.class.getName());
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

        Component(Application application, p config) {
            this.application = application;
            this.gson = com.jess.arms.a.b.c_2.gson(application, config);
            OkHttpClient client = com.jess.arms.a.b.h.client(application, config);
            this.repositoryManager = new RepositoryManager(com.jess.arms.a.b.h.retrofit(application, config, client, gson));
            this.errorHandler = new RxErrorHandler(application, config.errorListener);
            this.imageLoader = new ImageLoader(config.loaderStrategy);
            this.handler = config.handler != null ? config.handler : new Handler(Looper.getMainLooper());
        }

        @Override
        public Application a() {
            return application;
        }

        @Override
        public Gson b() {
            return gson;
        }

        @Override
        public RxErrorHandler c() {
            return errorHandler;
        }

        @Override
        public ImageLoader d() {
            return imageLoader;
        }

        @Override
        public AppManager f() {
            return appManager;
        }

        @Override
        public IRepositoryManager h() {
            return repositoryManager;
        }

        @Override
        public Handler i() {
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
            appComponent.f().toTop(activity);
            if (activity instanceof BaseActivity) {
                com.jess.arms.integration.h.a().a(activity);
                ((BaseActivity<?>) activity).setupActivityComponent(appComponent);
            }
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
            appComponent.f().toTop(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            appComponent.f().remove(activity);
            if (activity instanceof BaseActivity) {
                com.jess.arms.integration.h.a().b(activity);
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
                com.jess.arms.integration.h.a().a(f);
                ((BaseFragment<?>) f).setupFragmentComponent(appComponent);
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof BaseFragment) {
                com.jess.arms.integration.h.a().b(f);
            }
        }
    }
}
