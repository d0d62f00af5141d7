package arrays;

/**
 * Stand-in for the values() of a three-constant Google PAL enum that R8 merged into an array helper: create(n)
 * gives an array with one slot per constant.
 */
public final class ArrayFactory {
    public static Object[] create(int count) {
        return new Object[count];
    }
}
