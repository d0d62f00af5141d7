package kc;

/** Stand-in for an ad SDK's load listener (internal): told when an ad has loaded. */
public interface AdEventListener {
    void onAdLoaded();
}
