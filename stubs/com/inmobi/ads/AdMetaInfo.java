package com.inmobi.ads;

/** Stand-in for the InMobi SDK's AdMetaInfo (no SDK here); only the type is used. */
public class AdMetaInfo {
}
