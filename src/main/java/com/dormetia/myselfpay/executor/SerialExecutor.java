/*
 * Runs tasks one at a time, in submission order, on a single lazily built thread; the first
 * execute call creates the pool under the class lock.
 */
package com.dormetia.myselfpay.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SerialExecutor {

    /**
     * Core and max are both 1, so under the pool's default settings the 30-second keep-alive never
     * retires the only thread.
     */
    private static int coreSize = 1;
    private static int maxSize = 1;
    private static int keepAliveSeconds = 30;

    private static ThreadPoolExecutor executor;

    /**
     * Unbounded, so submissions are never refused for lack of room; they wait here while the
     * single thread works through earlier tasks.
     */
    private static LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();

    // 线程命名
    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable q) {
            return new Thread(q, "thread_pool_fitness_" + threadCounter.getAndIncrement());
        }
    };

    private static synchronized void ensureExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(
                    coreSize,
                    maxSize,
                    keepAliveSeconds,
                    TimeUnit.SECONDS, queue, threadFactory);
        }
    }

    public static void execute(Runnable r) {
        ensureExecutor();
        executor.execute(r);
    }

}
