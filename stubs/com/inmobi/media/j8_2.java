package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class j8_2 {
    public final java.util.List<Object> calls = new java.util.ArrayList<>();

    public static void a(Object arg, j8_2 target) {
        target.calls.add(arg);
    }
}
