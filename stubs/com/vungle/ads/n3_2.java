package com.vungle.ads;

/** Stand-in for the Vungle SDK's VungleError under its R8 name (no SDK here): an error code and message. */
public class n3_2 {
    public final int code;
    public final String message;

    public n3_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
