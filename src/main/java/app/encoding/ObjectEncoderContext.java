package app.encoding;

import java.io.IOException;

/** A context used by an object encoder to add fields. */
public interface ObjectEncoderContext {

  /** Adds an object to the context and associates it with the specified field. */
  ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

  /** Adds a boolean to the context and associates it with the specified field. */
  ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

  /** Adds a long to the context and associates it with the specified field. */
  ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

  /** Adds an int to the context and associates it with the specified field. */
  ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;
}
