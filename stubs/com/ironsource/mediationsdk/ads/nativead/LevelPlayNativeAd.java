package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.model.Placement;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the IronSource SDK's LevelPlayNativeAd (no SDK here): its placement name (a), placement (b), listener (c), native manager (d) and whether it was set up (g). */
public class LevelPlayNativeAd {
    public final String a;
    public Placement b;
    public LevelPlayNativeAdListener c;
    public Object d;
    public final AtomicBoolean g = new AtomicBoolean(false);

    public LevelPlayNativeAd(String placementName, LevelPlayNativeAdListener listener) {
        a = placementName;
        c = listener;
    }
}
