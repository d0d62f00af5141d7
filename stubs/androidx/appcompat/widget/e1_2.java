package androidx.appcompat.widget;

/** Stand-in for an AppCompat callback under its R8 name: two int hooks, c and d. */
public interface e1_2 {
    void c(int value);

    void d(int value);
}
