package v3;

/** Stand-in for Glide's ModelLoaderFactory: builds a loader. */
public interface CompletionHandler {
    DataLoader createLoader(DataRequest request);
}
