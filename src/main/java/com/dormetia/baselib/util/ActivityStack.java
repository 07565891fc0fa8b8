/*
 * Keeps a static process-wide list of activities: addActivity appends any non-null one, duplicates
 * included, and removeActivity drops its first occurrence only while it is not yet destroyed.
 */
package com.dormetia.baselib.util;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ActivityStack {
    private static List<Activity> activities = new LinkedList<>();

    public static void removeActivity(Activity activity) {
        if (activity != null && activities.contains(activity)) {
            if (!activity.isDestroyed()) {
                activities.remove(activity);
            }
        }
    }

    public static void addActivity(Activity activity) {
        if (activity != null) {
            activities.add(activity);
        }
    }


}
