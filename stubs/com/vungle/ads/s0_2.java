package com.vungle.ads;

/** Stand-in for a Vungle SDK helper under its R8 name (no SDK here): f tells a listener of an error. */
public class s0_2 {
    public static void f(t0_2 listener, n3_2 error) {
        listener.error = error;
    }
}
