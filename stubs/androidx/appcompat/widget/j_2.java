package androidx.appcompat.widget;

/** Stand-in for an R8-merged holder class: c holds the TaskCompletionSource a task's outcome is handed to. */
public class j_2 {
    public Object c;

    public j_2(Object c) {
        this.c = c;
    }
}
