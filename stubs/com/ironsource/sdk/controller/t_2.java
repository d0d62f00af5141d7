package com.ironsource.sdk.controller;

/** Stand-in for the IronSource web controller under its R8 name (no SDK here): its controller id (k) and the message channel to its web view (V). */
public class t_2 {
    public final String id;
    public final Channel V = new Channel();

    public t_2(String id) {
        this.id = id;
    }

    public String k() {
        return id;
    }

    /** The messages sent to the controller's web view. */
    public static final class Channel {
        public final java.util.List<String> sent = new java.util.ArrayList<>();

        public void a(String message) {
            sent.add(message);
        }
    }
}
