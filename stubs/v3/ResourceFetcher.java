package v3;

/** Stand-in for Glide's UriLoader (R8-merged): loads a URI through the fetcher factory it is built with. */
public class ResourceFetcher implements DataLoader {
    public final Fetcher factory;

    public ResourceFetcher(Fetcher factory) {
        this.factory = factory;
    }
}
