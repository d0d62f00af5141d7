package com.bumptech.glide.load.data;

/** Stand-in for Glide's R8-merged local URI fetchers; kind 0 is StreamLocalUriFetcher, which opens the URI as a stream. */
public class a_2 extends StreamLocalUriFetcher implements e_2 {
    public final int kind;

    public a_2(android.content.ContentResolver resolver, android.net.Uri uri, int kind) {
        super(resolver, uri);
        this.kind = kind;
    }
}
