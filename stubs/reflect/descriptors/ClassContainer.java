package reflect.descriptors;

/** Stand-in for kotlin-reflect's ProtoContainer.Class (internal): the class a member list is built for; only the type is used. */
public interface ClassContainer {
}
