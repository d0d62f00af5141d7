package app.encoding;

import java.util.HashMap;

/** Holds a field name and its properties. */
public final class FieldDescriptorBuilder {
  public String name = null;
  /**
   * Raw map that starts empty, while name starts as null.
   */
  public HashMap properties = new HashMap<>();
}
