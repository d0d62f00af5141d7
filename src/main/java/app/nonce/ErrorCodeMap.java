/*
 * Builds a static int table at class load. Its length comes from the array ArrayFactory.create(3)
 * returns, and its first three slots are filled one by one.
 */
package app.nonce;

import arrays.ArrayFactory;

abstract public class ErrorCodeMap {
    public static final int[] switchMap;

    // Each index maps to its 1-based position.
    static {
        switchMap = new int[ArrayFactory.create(3).length];

        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError fe) {
        }

        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError fe) {
        }

        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError fe) {
        }

    }
}
