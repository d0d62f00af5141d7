package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource SDK's IronSourceError (no SDK here): an error code and message. */
public class IronSourceError {
    public final int errorCode;
    public final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
