package e3;

/** Stand-in for Glide's Options as a loader factory takes them; only the type is used. */
public class Options {
}
