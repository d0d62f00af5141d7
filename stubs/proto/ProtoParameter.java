package proto;

/** Stand-in for kotlin-reflect's ProtoBuf.ValueParameter message (internal); only the type is used. */
public interface ProtoParameter {
}
