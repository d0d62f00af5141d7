package v3;

/** Stand-in for Glide's resource URI loader source: the default one. */
public class ResourceSource {
    public static final ResourceSource DEFAULT = new ResourceSource();
}
