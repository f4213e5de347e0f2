// Stand-in for the zcx helper library (not served by any registry): the stack of open activities, filled by
// the application's activity callbacks, that finishes the open screens of a class, or all but those.
package com.zcx.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void finishActivity(Class<?> cls) {
        finish(cls, true);
    }

    /** Finishes every open activity except those of the class. */
    public static void retainActivity(Class<?> cls) {
        finish(cls, false);
    }

    private static void finish(Class<?> cls, boolean ofClass) {
        for (Activity activity : new ArrayList<>(activities)) {
            if ((activity.getClass() == cls) == ofClass) {
                activity.finish();
            }
        }
    }
}
