/*
 * A process-wide singleton list of activities: BaseActivity adds itself in onCreate and removes
 * itself in onDestroy.
 */
package com.telnono.common.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, the newest on top.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The newest open activity, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * finish only schedules destruction, so the loop never sees the stack change. The later
     * removeActivity calls from onDestroy find nothing and do nothing.
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
