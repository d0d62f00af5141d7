package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK's IUnityAdsLoadListener (no SDK here): told when a placement has loaded. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
}
