package com.unity3d.services.ads.gmascar.models;

/** Stand-in for the Unity Ads SDK's SCAR BiddingSignals (no SDK here): the signals of the two ad formats. */
public class BiddingSignals {
    public final String rvSignal;
    public final String interstitialSignal;

    public BiddingSignals(String rvSignal, String interstitialSignal) {
        this.rvSignal = rvSignal;
        this.interstitialSignal = interstitialSignal;
    }
}
