package oc;

/** Stand-in for an ad SDK's loaded ad (internal); only the type is used. */
public class LoadedAd {
}
