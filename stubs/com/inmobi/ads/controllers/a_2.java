package com.inmobi.ads.controllers;

import android.content.Context;
import com.inmobi.media.i8_2;
import com.inmobi.media.vc_2;
import org.json.JSONObject;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class a_2 {
    public final java.util.List<Object> calls = new java.util.ArrayList<>();

    public static void a(a_2 target, vc_2 arg0) {
        target.calls.add(java.util.Arrays.asList("a", arg0));
    }

    public static void a(a_2 target, JSONObject arg0) {
        target.calls.add(java.util.Arrays.asList("a", arg0));
    }

    public static void a(Context context, a_2 target) {
        target.calls.add(context);
    }

    public static final class e {
        public static void a(i8_2 arg, a_2 target) {
            target.calls.add(arg);
        }
    }
}
