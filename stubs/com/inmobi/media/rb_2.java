package com.inmobi.media;

/** Stand-in for an internal of the InMobi SDK under its R8 name (no SDK here); only the type is used. */
public class rb_2 {
}
