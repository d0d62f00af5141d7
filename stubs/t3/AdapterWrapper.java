package t3;

import app.remote.ResourceAdapter;

/** Stand-in for a Glide loader wrapper R8 merged: the factory it wraps. */
public class AdapterWrapper {
    public final ResourceAdapter factory;

    public AdapterWrapper(ResourceAdapter factory) {
        this.factory = factory;
    }
}
