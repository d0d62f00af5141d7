package com.unity3d.services.store.core.api;

/** Stand-in for the Unity Ads SDK's Store API (no SDK here): the store events sent, by operation id. */
public class Store {
    public static final java.util.Map<Integer, String> EVENTS = new java.util.LinkedHashMap<>();

    public static void a(Integer operationId, String event) {
        EVENTS.put(operationId, event);
    }
}
