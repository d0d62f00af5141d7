package com.inmobi.sdk;

/** Stand-in for the InMobi SDK's SdkInitializationListener (no SDK here): told when initialisation ends, with an error or null. */
public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
