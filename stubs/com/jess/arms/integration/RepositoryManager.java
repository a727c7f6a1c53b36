/*
 * Stand-in for MVPArms' RepositoryManager (com.jess.arms.integration): makes each Retrofit service
 * once from the app's Retrofit (base URL, OkHttp client, Gson, RxJava2 call adapter) and keeps it.
 */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object made = services.get(service);
        if (made == null) {
            made = retrofit.create(service);
            services.put(service, made);
        }
        return service.cast(made);
    }
}
