package com.facebook;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (no SDK here); b() is the application id, unset (null) by default;
 * c() the executor its background tasks run on.
 */
public final class v {
    public static String applicationId;

    public static String b() {
        return applicationId;
    }

    public static java.util.concurrent.Executor c() {
        return android.os.AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
