package y3;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException: the stream ended before a header was read. */
public class EndOfStreamException extends java.io.IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
