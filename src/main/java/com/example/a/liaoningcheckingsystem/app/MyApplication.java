/*
 * Keeps the login values and the start page of MainActivity in static fields that are visible
 * app-wide. It also tracks the activities registered through addActivity so that exit can finish
 * them all at once.
 */
package com.example.a.liaoningcheckingsystem.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the login state for the whole app and the open activities that exit finishes.
 */
public class MyApplication extends Application {

    public static int LOGINTYPE;
    public static int LOGINCODE;
    public static int MainSetCurrentPage;

    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set only here, so getInstance returns null until the application's
        // onCreate has run.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exit(Context context) {
        // Activities already finishing are skipped, and the list is cleared afterwards, so
        // finished activities are not kept referenced.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
