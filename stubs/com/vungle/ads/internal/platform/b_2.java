package com.vungle.ads.internal.platform;

import platform.PlatformCallback;

/** Stand-in for the Vungle SDK's platform helper under its R8 name (no SDK here): a hands a callback the advertising id it knows (none without Play services). */
public class b_2 {
    public String advertisingId;

    public static void a(b_2 platform, PlatformCallback callback) {
        callback.onResult(platform.advertisingId);
    }
}
