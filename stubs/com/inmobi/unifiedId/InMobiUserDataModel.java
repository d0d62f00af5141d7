package com.inmobi.unifiedId;

/** Stand-in for the InMobi SDK's InMobiUserDataModel (no SDK here); only the type is used. */
public class InMobiUserDataModel {
}
