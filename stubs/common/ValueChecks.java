package common;

/** Stand-in for kotlinx-serialization's internal serializer lookup check: a class with no serializer fails. */
public final class ValueChecks {
    public static void verify(Object serializer) {
        if (serializer == null) {
            throw new IllegalArgumentException("Serializer for class is not found in the module");
        }
    }
}
