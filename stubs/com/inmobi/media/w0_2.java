package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class w0_2 {

    public static final class c {
        public final java.util.List<Object> calls = new java.util.ArrayList<>();

        public static void a(android.content.Context context, c target) {
            target.calls.add(context);
        }
    }
}
