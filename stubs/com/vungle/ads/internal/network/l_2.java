package com.vungle.ads.internal.network;

/** Stand-in for the Vungle SDK's network client under its R8 name (no SDK here): the URLs it was asked to ping. */
public class l_2 {
    public final java.util.List<String> pinged = new java.util.ArrayList<>();

    public static void b(l_2 client, String url) {
        client.pinged.add(url);
    }
}
