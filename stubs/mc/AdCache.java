package mc;

import oc.LoadedAd;

/** Stand-in for an ad SDK's cache of loaded ads (internal), by ad id. */
public class AdCache {
    public final java.util.Map<String, LoadedAd> ads = new java.util.HashMap<>();
}
