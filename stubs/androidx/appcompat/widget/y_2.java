package androidx.appcompat.widget;

/**
 * Stand-in for an R8-merged AndroidX class; as LocalBroadcastManager's BroadcastRecord it holds the intent (b) and
 * the receiver entries that match it (c).
 */
public final class y_2 {
    public Object b;
    public Object c;

    public y_2(Object b) {
        this.b = b;
    }
}
