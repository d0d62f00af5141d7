package com.google.ads.interactivemedia.v3.internal;

/** Stand-in for an R8 bag of statics under an IMA name; h concatenates three strings. */
public class a_2 {
    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
