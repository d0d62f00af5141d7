package v3;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory: the fetcher of a URI. */
public interface Fetcher {
    com.bumptech.glide.load.data.e_2 createFetcher(android.net.Uri uri);
}
