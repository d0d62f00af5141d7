package com.ironsource;

/** Stand-in for an IronSource SDK internal under its R8 name (no SDK here). */
public class kc {

    /** A listener that is told when its UI is ready. */
    public static class b {
        public boolean uiReady;

        public void onUIReady() {
            uiReady = true;
        }
    }
}
