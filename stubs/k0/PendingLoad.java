package k0;

/** Stand-in for an ad SDK's pending load (internal): the cache it goes to, its key and the ad. */
public class PendingLoad {
    public final Object cache;
    public final Object key;
    public final Object ad;

    public PendingLoad(Object cache, Object key, Object ad) {
        this.cache = cache;
        this.key = key;
        this.ad = ad;
    }
}
