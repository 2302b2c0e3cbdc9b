/*
 * Keeps one process-wide stack of weak references to activities. addActivity only appends, and
 * each reference clears once its activity is garbage-collected, so the stack never keeps an
 * activity alive.
 */
package com.dradador.wjfw.application;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Keeps the open activities (weakly, since nothing removes them).
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }
}
