package com.ironsource.mediationsdk;

import com.ironsource.l9_2;

/** Stand-in for the IronSource SDK's IronSourceObject under its R8 name (no SDK here): the process-wide object, whose native manager (i) exists once the SDK was initialised, and the placements it knows by name (o). */
public class p_2 {
    private static final p_2 INSTANCE = new p_2();
    public l9_2 nativeManager;
    public final java.util.Set<String> placements = new java.util.HashSet<>();

    public static p_2 o() {
        return INSTANCE;
    }

    public l9_2 i() {
        return nativeManager;
    }

    /** The placement of that name, or the default one (null) when the SDK has none. */
    public String o(String placementName) {
        return placements.contains(placementName) ? placementName : null;
    }
}
