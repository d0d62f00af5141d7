package y3;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader (package-private there): reads an image header byte by byte. */
public interface ByteSource {
    int readUnsignedShort() throws java.io.IOException;

    short readByte() throws java.io.IOException;

    int readFully(int byteCount, byte[] buffer) throws java.io.IOException;

    long skip(long total) throws java.io.IOException;
}
