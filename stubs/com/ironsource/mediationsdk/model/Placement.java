package com.ironsource.mediationsdk.model;

/** Stand-in for the IronSource SDK's Placement (no SDK here): a placement's name. */
public class Placement {
    public final String name;

    public Placement(Object placement) {
        this.name = placement == null ? null : placement.toString();
    }
}
