package com.facebook;

/** Stand-in for the Facebook SDK's FacebookSdk (no SDK here); b() is the application id, unset (null) by default. */
public final class v {
    public static String applicationId;

    public static String b() {
        return applicationId;
    }
}
