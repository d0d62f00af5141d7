package proto;

/** Stand-in for kotlin-reflect's ProtoBuf.TypeAlias message (internal); only the type is used. */
public interface ProtoAlias {
}
