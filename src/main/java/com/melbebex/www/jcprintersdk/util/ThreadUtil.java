package com.melbebex.www.jcprintersdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One pool shared by the SDK's background work. The heartbeat and the UDP sender run for a long
 * time and the sender starts its receiver from inside the pool, so the pool grows as needed.
 */
public class ThreadUtil {

    private static final ExecutorService SINGLE_THREAD_POOL = Executors.newCachedThreadPool();

    public static ExecutorService getSingleThreadPool() {
        return SINGLE_THREAD_POOL;
    }
}
