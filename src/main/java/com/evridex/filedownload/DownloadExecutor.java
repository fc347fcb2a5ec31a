/*
 * Provides one process-wide thread pool for download work. The instance is created lazily through
 * a holder class, and the pool itself is built on the first getExecutor call from the sizes set in
 * the constructor, with threads named from a shared counter.
 */
package com.evridex.filedownload;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadExecutor {

    private long keepAliveSeconds;
    private int corePoolSize;
    private int maxPoolSize;
    private ThreadPoolExecutor executor;
    private ThreadFactory threadFactory;

    private DownloadExecutor() {
        Runtime.getRuntime().availableProcessors();
        corePoolSize = 3;
        maxPoolSize = 20;
        keepAliveSeconds = 10;
        // Numbers threads from zero, so they are named download_task#0, download_task#1 and so on.
        threadFactory = new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "download_task#" + threadNumber.getAndIncrement());
            }
        };
    }

    private static class Holder {
        private static final DownloadExecutor instance = new DownloadExecutor();
    }

    public static DownloadExecutor getInstance() {
        return Holder.instance;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }

    /**
     * Builds the pool on the first call and returns that same pool afterwards; submitted tasks
     * wait in an unbounded deque.
     */
    public ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                    keepAliveSeconds, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(), threadFactory);
        }
        return executor;
    }
}
