package com.vungle.ads.internal.load;

/** Stand-in for the Vungle SDK's ad loader under its R8 name (no SDK here): the payloads it was handed. */
public class j_2 {
    public final java.util.List<a_2> loaded = new java.util.ArrayList<>();

    public static void a(j_2 loader, a_2 payload) {
        loader.loaded.add(payload);
    }
}
