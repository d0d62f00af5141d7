package com.facebook;

/** Stand-in for the Facebook SDK's FacebookSdk (no SDK here): b() is the application id, unset (null) by default; c() the SDK's executor. */
public final class v {
    public static String applicationId;

    public static java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    public static String b() {
        return applicationId;
    }

    public static java.util.concurrent.Executor c() {
        return executor;
    }
}
