package com.facebook;

/** Stand-in for the Facebook SDK's FacebookSdk (no SDK here): the application id, unset (null) by default, and the SDK's executor. */
public final class FacebookSdk {
    public static String applicationId;

    public static java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    /**
     * Unlike the Facebook SDK, never throws when uninitialized.
     */
    public static String getApplicationId() {
        return applicationId;
    }

    public static java.util.concurrent.Executor getExecutor() {
        return executor;
    }
}
