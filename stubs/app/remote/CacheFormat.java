package app.remote;

/** Stand-in for Lottie's FileExtension: the kinds of animation file in its network cache. */
public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }
}
