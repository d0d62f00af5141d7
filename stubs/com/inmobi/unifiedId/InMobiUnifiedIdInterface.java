package com.inmobi.unifiedId;

/** Stand-in for the InMobi SDK's InMobiUnifiedIdInterface (no SDK here); only the type is used. */
public interface InMobiUnifiedIdInterface {
}
