package com.vungle.ads;

/** Stand-in for a Vungle SDK ad or listener under its R8 name (no SDK here): the error it was told of. */
public class b1_2 {
    public n3_2 error;
}
