package l;

/** Stand-in for AppCompat's MenuItemImpl as the cascading popup hands it on; only the type is used. */
public class ResultValue {
}
