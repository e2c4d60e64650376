package com.sky.hs.hsb_whale_steward.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread shared by the app; tasks run one after the other.
 */
public class SingleLineUtil {
    private static SingleLineUtil instance;
    private final ExecutorService single = Executors.newSingleThreadExecutor();

    public static synchronized SingleLineUtil getInstance() {
        if (instance == null) instance = new SingleLineUtil();
        return instance;
    }

    public ExecutorService getSingle() {
        return single;
    }
}
