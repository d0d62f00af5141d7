package com.bumptech.glide.load.data;

/** Stand-in for Glide's DataFetcher under an R8 name: a fetcher of streams. */
public interface e_2 extends DataFetcher<java.io.InputStream> {
}
