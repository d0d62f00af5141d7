package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.vc_2;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here): the calls made on it are kept in calls. */
public class e_2 {
    public final java.util.List<Object> calls = new java.util.ArrayList<>();

    public static void p(e_2 target, byte[] arg0) {
        target.calls.add(java.util.Arrays.asList("p", arg0));
    }

    public static void n(e_2 target, AdMetaInfo arg0) {
        target.calls.add(java.util.Arrays.asList("n", arg0));
    }

    public static void m(e_2 target, com.inmobi.ads.banner.a_2 arg0) {
        target.calls.add(java.util.Arrays.asList("m", arg0));
    }

    public static void l(e_2 target, String arg0) {
        target.calls.add(java.util.Arrays.asList("l", arg0));
    }

    public static void j(e_2 target, vc_2 arg0) {
        target.calls.add(java.util.Arrays.asList("j", arg0));
    }
}
