/*
 * Stand-in for MVPArms' AppManager (com.jess.arms.integration): the app's open activities, most
 * recently shown last. getAppManager() is the one of the running app, getTopActivity() its top
 * activity, killActivity(Class) finishes every open activity of that class. The app delegate keeps the list (see AppDelegate).
 */
package com.jess.arms.integration;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * getAppManager returns null until the first AppManager is constructed here. MVPArms instead
     * creates its singleton on the first call to getAppManager.
     */
    public AppManager() {
        instance = this;
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /** Puts the activity on top (it was created or came to the front). */
    public synchronized void toTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }
}
