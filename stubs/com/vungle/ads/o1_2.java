package com.vungle.ads;

/** Stand-in for a Vungle SDK helper under its R8 name (no SDK here): b tells a listener of an error. */
public class o1_2 {
    public static void b(u1_2 listener, n3_2 error) {
        listener.error = error;
    }
}
