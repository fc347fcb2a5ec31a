/*
 * Application-wide lifecycle observer that keeps AppManager's activity registry in step with
 * activity creation and destruction. It forwards each event to the callback paired with that
 * activity in a static list. Lookups scan the list from newest to oldest, matching by identity,
 * and stop at the first match; activities without a pair are passed over silently. On destroy, the
 * pair's callback receives its own onActivityDestroyed before the pair is removed, so destroyed
 * activities are not kept in the list.
 */
package com.evridex.component.module;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.evridex.component.app.AppManager;
import com.evridex.component.logger.Logger2;

import java.util.ArrayList;

public class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Pairs are matched by reference. If one activity has several pairs, lookups always return the
     * most recently added one.
     */
    private static final ArrayList<Pair<Activity, BaseActivityCallbacks>> activityCallbacks = new ArrayList<>();
    private static final ArrayList<Pair<Fragment, BaseActivityCallbacks>> fragmentCallbacks = new ArrayList<>();

    public static BaseActivityCallbacks getActivityCallbacks(Activity activity) {
        for (int i = activityCallbacks.size() - 1; i >= 0; i--) {
            Pair<Activity, BaseActivityCallbacks> pair = activityCallbacks.get(i);
            if (pair != null && pair.first == activity) {
                return pair.second;
            }
        }
        return null;
    }

    /**
     * Removes only the newest matching pair for the activity. Its callback is told of the
     * destruction before the pair leaves the list.
     */
    private static void removeActivityCallbacks(Activity activity) {
        for (int i = activityCallbacks.size() - 1; i >= 0; i--) {
            Pair<Activity, BaseActivityCallbacks> pair = activityCallbacks.get(i);
            if (pair != null && pair.first == activity) {
                if (pair.second != null) {
                    pair.second.onActivityDestroyed(activity);
                }
                synchronized (activityCallbacks) {
                    // remove compares pairs with equals, so it removes the first pair in the list
                    // equal to the matched one.
                    activityCallbacks.remove(pair);
                }
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger2.log("onActivityCreated---------"+activity.getComponentName().getClassName(),new Object[0]);
        // The activity is registered with AppManager before any paired callback sees the creation.
        AppManager.addActivity(activity);
        BaseActivityCallbacks activityCallbacks = getActivityCallbacks(activity);
        if (activityCallbacks != null) {
            activityCallbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger2.log("onActivityDestroyed---------"+activity.getComponentName().getClassName(),new Object[0]);
        // The paired callback's onActivityDestroyed is called from removeActivityCallbacks, after
        // AppManager has already dropped the activity.
        AppManager.delActivity(activity);
        removeActivityCallbacks(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Same lookup-and-forward pattern as the other events: nothing happens for an activity
        // with no pair.
        BaseActivityCallbacks activityCallbacks = getActivityCallbacks(activity);
        if (activityCallbacks != null) {
            activityCallbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BaseActivityCallbacks activityCallbacks = getActivityCallbacks(activity);
        if (activityCallbacks != null) {
            activityCallbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BaseActivityCallbacks activityCallbacks = getActivityCallbacks(activity);
        if (activityCallbacks != null) {
            activityCallbacks.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        BaseActivityCallbacks activityCallbacks = getActivityCallbacks(activity);
        if (activityCallbacks != null) {
            activityCallbacks.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        BaseActivityCallbacks activityCallbacks = getActivityCallbacks(activity);
        if (activityCallbacks != null) {
            activityCallbacks.onActivityStopped(activity);
        }
    }

    /**
     * Drops every pair without calling any callback, unlike the removal done on destroy.
     */
    public static void clearCallbacks(){
        activityCallbacks.clear();
        fragmentCallbacks.clear();
    }
}
