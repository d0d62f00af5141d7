package messages;

/** Stand-in for kotlin-reflect's MessageLite of a member (internal); only the type is used. */
public interface MemberMessage {
}
