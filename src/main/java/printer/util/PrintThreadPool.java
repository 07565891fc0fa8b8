/*
 * Runs print jobs on one shared executor that is created on first use. initThreadPool is
 * synchronized, so concurrent first calls create only one executor.
 */
package printer.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PrintThreadPool {

	private static int CORE_POOL_SIZE = 5;
	private static int MAXIMUM_POOL_SIZE = 100;
	private static int KEEP_ALIVE_SECONDS = 30;

	private static BlockingQueue<Runnable> sPoolWorkQueue = new ArrayBlockingQueue<Runnable>(10);

	private static ThreadFactory sThreadFactory = new ThreadFactory() {
		private final AtomicInteger mCount = new AtomicInteger();

		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, "thread_pool_fitness_" + mCount.getAndIncrement());
		}
	};

	private static ThreadPoolExecutor sThreadPool;

	private synchronized static void initThreadPool() {
		if (sThreadPool == null) {
			// Up to 5 threads run first, and further tasks wait in the 10-slot queue. Only when
			// the queue is full do extra threads start, up to 100, and idle extra threads end
			// after 30 seconds. Past that limit, execute throws RejectedExecutionException.
			sThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS,
					TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
		}
	}

	public static void execute(Runnable r) {
		initThreadPool();
        sThreadPool.execute(r);
	}
}
