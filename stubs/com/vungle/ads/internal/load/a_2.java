package com.vungle.ads.internal.load;

/** Stand-in for a Vungle SDK ad payload under its R8 name (no SDK here); only the type is used. */
public class a_2 {
}
