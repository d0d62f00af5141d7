package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK's UnityAds (no SDK here): how a shown ad ended. */
public class UnityAds {

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
