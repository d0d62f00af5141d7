package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

/** Stand-in for the Unity Ads SDK's SCAR BiddingBaseManager (no SDK here): the signals it got (c) and the failures it was told of (b). */
public class BiddingBaseManager {
    public BiddingSignals signals;
    public String failure;

    public static void b(BiddingBaseManager manager, String failure) {
        manager.failure = failure;
    }

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }
}
