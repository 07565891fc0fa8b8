/*
 * Runs tasks on one lazily built, process-wide thread pool; the first execute call creates it
 * under the class lock, and later calls reuse it, so the static settings only count if changed
 * before then.
 */
package com.dormetia.myselfpay.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BoundedExecutor {

    private static int coreSize = 5;
    private static int maxSize = 100;
    private static int keepAliveSeconds = 30;

    private static ThreadPoolExecutor executor;

    /**
     * Holds at most 10 waiting tasks: once the 5 core threads are busy the queue fills first, then
     * extra threads start up to 100, and past that the pool's default policy rejects the task with
     * an exception.
     */
    private static BlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(10);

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
