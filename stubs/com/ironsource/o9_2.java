package com.ironsource;

/** Stand-in for an IronSource SDK internal under its R8 name (no SDK here): s() starts it once. */
public class o9_2 {
    public int started;

    public void s() {
        started++;
    }
}
