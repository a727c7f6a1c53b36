/*
 * Stand-in for MVPArms' ArmsUtils (com.jess.arms.utils): obtainAppComponentFromContext gives the
 * running app's AppComponent; dip2px and sp2px turn dp and sp values into pixels; configRecyclerView
 * gives a list its layout manager.
 */
package com.jess.arms.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        Preconditions.checkState(application instanceof App, "%s must implement %s", application.getClass().getName(), App.class.getName());
        return ((App) application).getAppComponent();
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
