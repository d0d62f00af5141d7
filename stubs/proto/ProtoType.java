package proto;

/** Stand-in for kotlin-reflect's ProtoBuf.Type message (internal): whether it carries an extension. */
public interface ProtoType {
    boolean hasExtension(Object extension);
}
