package app.encoding;

import java.io.IOException;

/**
 * A context used by a value encoder to add the value being encoded.
 */
public interface ValueEncoderContext {

  /** Adds a String to the context. */
  ValueEncoderContext add(String value) throws IOException;

  /** Adds a boolean to the context. */
  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
