package proto;

/** Stand-in for kotlin-reflect's ProtoBuf.Constructor message (internal); only the type is used. */
public interface ProtoConstructor {
}
