package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class o2_2 {
    public static final java.util.List<Object> CALLS = new java.util.ArrayList<>();


    public static final class b_2 {
        public static void a(java.util.List<?> list) {
            CALLS.add(list);
        }
    }
}
