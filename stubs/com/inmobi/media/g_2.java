package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class g_2 {
    public final java.util.List<Object> calls = new java.util.ArrayList<>();
}
