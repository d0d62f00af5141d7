package v3;

/** Stand-in for Glide's ByteArrayLoader.Converter: the data class made of a byte array, and the wrapping. */
public interface DataSource {
    Class getDataClass();

    Object wrapBuffer(byte[] bytes);
}
