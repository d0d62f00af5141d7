package proto;

/** Stand-in for kotlin-reflect's ProtoBuf.Function/Property message (internal); only the type is used. */
public interface ProtoCallable {
}
