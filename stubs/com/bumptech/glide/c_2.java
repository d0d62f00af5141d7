package com.bumptech.glide;

/**
 * Stand-in for an R8 bag of statics named after Glide; n is kotlin-stdlib's internal mapCapacity: the hash map
 * capacity that holds the expected count without rehashing.
 */
public final class c_2 {
    public static int n(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
