package com.inmobi.unifiedId;

/** Stand-in for the InMobi SDK's InMobiUnifiedIdService (no SDK here): the deferred push (a) and fetch (b) are kept in CALLS. */
public class InMobiUnifiedIdService {
    public static final java.util.List<Object> CALLS = new java.util.ArrayList<>();

    public static void a(InMobiUserDataModel arg0) {
        CALLS.add(java.util.Arrays.asList("a", arg0));
    }

    public static void b(InMobiUnifiedIdInterface arg0) {
        CALLS.add(java.util.Arrays.asList("b", arg0));
    }
}
