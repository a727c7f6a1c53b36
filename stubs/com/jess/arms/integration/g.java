/*
 * Stand-in for MVPArms' ConfigModule (com.jess.arms.integration, shrunk to g): what the app's
 * configuration, named in the manifest's meta-data, hands the framework at start-up.
 * a(Context, builder) fills the global configuration; b(..) adds application lifecycles;
 * c(..) activity lifecycle callbacks; a(Context, List) fragment lifecycle callbacks.
 */
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.p;
import com.jess.arms.base.h.e;

import java.util.List;

public interface g {
    void a(@NonNull Context context, @NonNull p.b_2 builder);

    void b(@NonNull Context context, @NonNull List<e> lifecycles);

    void c(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void a(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
