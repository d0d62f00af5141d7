package proto;

/** Stand-in for kotlin-reflect's ProtoBuf.Type message (internal); only the type is used. */
public interface ProtoType {
}
