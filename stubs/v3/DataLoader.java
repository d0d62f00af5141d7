package v3;

/** Stand-in for Glide's ModelLoader as a factory builds it; only the type is used. */
public interface DataLoader {
}
