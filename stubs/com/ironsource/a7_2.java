package com.ironsource;

/** Stand-in for an IronSource SDK internal under its R8 name (no SDK here): a view that is told when its UI is ready. */
public class a7_2 {
    public boolean uiReady;

    public void onUIReady() {
        uiReady = true;
    }
}
