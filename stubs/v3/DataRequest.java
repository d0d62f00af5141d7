package v3;

/** Stand-in for Glide's MultiModelLoaderFactory as a loader factory is handed it; only the type is used. */
public class DataRequest {
}
