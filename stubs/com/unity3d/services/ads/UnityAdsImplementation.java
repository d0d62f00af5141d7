package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

/** Stand-in for the Unity Ads SDK's UnityAdsImplementation (no SDK here): c tells a load listener that its placement loaded. */
public class UnityAdsImplementation {
    public static void c(IUnityAdsLoadListener listener, String placementId) {
        if (listener != null) {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }
}
