package w8;

/** Stand-in for an OMID ad session (internal); only the type is used. */
public class AdSession {
}
