package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class a1_2 {
    public static void b(g_2 target) {
        target.calls.add("b");
    }

    public static void b(g_2 target, String arg) {
        target.calls.add(arg);
    }
}
