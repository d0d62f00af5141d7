package com.inmobi.sdk;

/** Stand-in for the InMobi SDK's InMobiSdk (no SDK here): c tells a listener that initialisation ended, failed with the given message when there is one. */
public class InMobiSdk {
    public static void c(SdkInitializationListener listener, String errorMessage) {
        listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
    }
}
