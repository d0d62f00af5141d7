package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

/** Stand-in for the IronSource native-ad manager under its R8 name (no SDK here): the ads it set up and the placements it loaded. */
public class l9_2 {
    public final java.util.List<LevelPlayNativeAd> ads = new java.util.ArrayList<>();
    public final java.util.List<Placement> loads = new java.util.ArrayList<>();

    public void a(LevelPlayNativeAd nativeAd) {
        ads.add(nativeAd);
    }

    public void a(Placement placement) {
        loads.add(placement);
    }
}
