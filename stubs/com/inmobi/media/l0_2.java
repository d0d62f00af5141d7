package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class l0_2 {
    public final java.util.List<Object> calls = new java.util.ArrayList<>();


    public static final class c {
        public static void a(l0_2 target) {
            target.calls.add("c.a");
        }
    }
}
