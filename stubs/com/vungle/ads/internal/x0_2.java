package com.vungle.ads.internal;

import com.vungle.ads.b1_2;
import com.vungle.ads.n3_2;

/** Stand-in for a Vungle SDK internal under its R8 name (no SDK here): d tells an ad listener of an error; b hands this object its listener. */
public class x0_2 {
    public b1_2 listener;

    public static void d(b1_2 listener, n3_2 error) {
        listener.error = error;
    }

    public static void b(x0_2 owner, b1_2 listener) {
        owner.listener = listener;
    }
}
