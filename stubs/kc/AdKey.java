package kc;

/** Stand-in for an ad SDK's ad key (internal): the ad's id. */
public class AdKey {
    public final String id;

    public AdKey(String id) {
        this.id = id;
    }
}
