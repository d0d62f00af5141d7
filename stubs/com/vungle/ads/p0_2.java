package com.vungle.ads;

/** Stand-in for a Vungle SDK ad under its R8 name (no SDK here): the error it was told of. */
public class p0_2 {
    public n3_2 error;

    public static void a(p0_2 ad, n3_2 error) {
        ad.error = error;
    }
}
