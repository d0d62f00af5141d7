package l;

/** Stand-in for AppCompat's MenuBuilder as the cascading popup keys its callbacks by it; only the type is used. */
public class MessageKey {
}
