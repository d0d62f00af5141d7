package com.inmobi.ads;

/** Stand-in for the InMobi SDK's InMobiBanner (no SDK here): the calls made on it are kept in calls. */
public class InMobiBanner {
    public final java.util.List<Object> calls = new java.util.ArrayList<>();

    public static void a(InMobiBanner target, ce.a_2 arg) {
        target.calls.add(arg);
    }
}
