package v3;

/** Stand-in for Glide's ResourceLoader (R8-merged): loads by resource id from these resources. */
public class ResourceLoaderImpl implements DataLoader {
    public final android.content.res.Resources resources;
    public final ResourceSource source;

    public ResourceLoaderImpl(android.content.res.Resources resources, ResourceSource source) {
        this.resources = resources;
        this.source = source;
    }
}
