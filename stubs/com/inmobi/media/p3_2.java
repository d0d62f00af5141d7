package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class p3_2 {
    public static final java.util.List<Object> CALLS = new java.util.ArrayList<>();

    public static void a(android.view.WindowInsets arg0, android.content.Context arg1) {
        CALLS.add(java.util.Arrays.asList("a", arg0, arg1));
    }
}
