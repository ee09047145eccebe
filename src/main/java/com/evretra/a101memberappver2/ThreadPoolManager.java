package com.evretra.a101memberappver2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's network and file work on a background pool.
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPoolManager() {}

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void executeTask(Runnable task) {
        executor.execute(task);
    }
}
