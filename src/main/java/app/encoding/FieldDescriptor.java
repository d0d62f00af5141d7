/*
 * A value object that names a field for encoding together with a property map. Both equality and
 * hashing use the name and the map contents.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

/** Describes a field by its name and properties. */
public final class FieldDescriptor {

  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Creates a field descriptor by name only. */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // Equality depends on the map contents, so two descriptors with the same name but different
    // properties are not equal.
    return (name.equals(that.name)) && (properties.equals(that.properties));
  }

  @Override
  public int hashCode() {
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public String toString() {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }

}
