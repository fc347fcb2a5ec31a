/*
 * Keeps a process-wide static stack of activities that callers push and pop themselves. Any code
 * can use it to look up the top, bottom or second-from-top activity, find one by class or simple
 * name, and finish a chosen set. The last element added counts as the current activity. Each
 * finish helper removes an activity through the stack's iterator before calling finish on it, so
 * the stack no longer holds that activity when finish runs.
 */
package com.evridex.component.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Stack;

/**
 * activity堆栈
 */

public class AppManager {

    /**
     * activity栈
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    /**
     * 当前activity数量
     */
    public static int curActivityCount() {
        return activityStack.size();
    }

    /**
     * 添加activity到栈
     */
    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除activity
     */
    public static void delActivity(Activity activity) {
        // Removes only the first occurrence, so an activity added twice still appears once
        // afterwards.
        activityStack.remove(activity);
    }

    /**
     * 获取当前activity
     */
    public static Activity currentActivity() {
        // An empty stack gives null instead of the exception lastElement would throw;
        // firstActivity guards firstElement the same way.
        return activityStack.size() > 0 ? activityStack.lastElement() : null;
    }

    /**
     * 获取最底部activity
     */
    public static Activity firstActivity() {
        return activityStack.size() > 0 ? activityStack.firstElement() : null;
    }

    /**
     * 获取前一个activity
     */
    public static Activity preActivity() {
        Activity activity = null;
        if (activityStack.size() > 1) {
            // With three activities [A, B, C], size minus two gives index 1, which is B; with one
            // activity or none the result stays null.
            activity = activityStack.get(activityStack.size() - 2);
        }
        return activity;
    }

    /**
     * 在activity栈中是否存在该activity
     */
    public static boolean hasActivity(Class<?> className) {
        boolean flag = false;
        for (Activity a : activityStack) {
            // Matches only the exact runtime class, so an instance of a subclass of className does
            // not count.
            if (a.getClass().equals(className)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 获得activity对象
     */
    public static Activity getActivity(Class<?> className) {
        Activity activity = null;
        for (Activity a : activityStack) {
            if (a.getClass().equals(className)) {
                activity = a;
                break;
            }
        }
        return activity;
    }

    /**
     * 获得activity对象
     */
    public static Activity getActivity(String classSimpleName) {
        Activity activity = null;
        for (Activity a : activityStack) {
            // Compares simple names only, so same-named activities in different packages cannot be
            // told apart; the one nearest the bottom wins.
            if (TextUtils.equals(a.getClass().getSimpleName(), classSimpleName)) {
                activity = a;
                break;
            }
        }
        return activity;
    }

    /**
     * 结束指定类名的Activity
     */
    public static void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator rather than the stack keeps the loop valid while
                // every matching instance is removed and finished.
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 把所有的已有activity都释放掉
     */
    public static void finishAllActivity() {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            it.remove();
            activity.finish();
        }
    }

    /**
     * 结束除指定类外的所有Activity
     */
    public static void finishToAllActivity(Class<?> classActivity) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Classes are compared by fully qualified name, and every instance of the kept class
            // stays on the stack.
            if (!activity.getClass().getName().equals(classActivity.getName())) {
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束除两个指定类外的所有Activity
     */
    public static void finishToAllActivity(Class<?> class1Activity, Class<?> class2Activity) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (!activity.getClass().getName().equals(class1Activity.getName()) &&
                    !activity.getClass().getName().equals(class2Activity.getName())) {
                it.remove();
                activity.finish();
            }
        }
    }
}
