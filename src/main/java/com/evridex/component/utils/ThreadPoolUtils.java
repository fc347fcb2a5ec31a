/*
 * Runs work on a cached thread pool that is created lazily and shared by all callers, optionally
 * handing back to the Android main thread. With the Operation form, onPrepare runs on the caller's
 * thread, then onInBackground runs on a pool thread. After onInBackground returns, runOnUiThread
 * is posted to the main looper. shutdown does not clear the field, so later execute calls reach
 * the same pool, which rejects new tasks once it has been shut down.
 */
package com.evridex.component.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池工具类
 */
public class ThreadPoolUtils {

    private static ExecutorService cachedThreadPool;

    private static Handler handler;

    /**
     * 使用线程池直接执行runnable
     *
     * @param runnable 执行内容
     */
    public static void execute(Runnable runnable) {
        if (cachedThreadPool == null) {
            cachedThreadPool = Executors.newCachedThreadPool();
        }
        cachedThreadPool.execute(runnable);
    }

    /**
     * 关闭线程池
     */
    public static void shutdown() {
        if (cachedThreadPool != null) {
            cachedThreadPool.shutdown();
        }
    }


    /**
     * 使用线程池执行操作
     *
     * @param operation 操作
     */
    public static void execute(final Operation operation, final UIThreadExecute uiThreadExecute) {
        if (cachedThreadPool == null) {
            cachedThreadPool = Executors.newCachedThreadPool();
        }
        operation.onPrepare();
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // If this throws, runOnUiThread is never posted.
                operation.onInBackground();
                // The Handler is first created on a pool thread. Binding it to getMainLooper makes
                // posted callbacks run on the UI thread, whichever thread created it.
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        uiThreadExecute.runOnUiThread();
                    }
                });
            }
        });
    }

    /**
     * 线程池操作接口
     */
    public static interface Operation {
        void onPrepare();

        void onInBackground();
    }


    public interface UIThreadExecute {
        void runOnUiThread();
    }
}
