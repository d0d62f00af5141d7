package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

/** Stand-in for the Unity Ads SDK's ShowOperationState (no SDK here): how the show ended (a) or why it failed (b). */
public class ShowOperationState {
    public UnityAds.UnityAdsShowCompletionState completion;
    public String failure;

    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        state.completion = completion;
    }

    public static void b(ShowOperationState state, String failure) {
        state.failure = failure;
    }
}
